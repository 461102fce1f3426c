package com.melridor.worthplatform.mvp.model.entity;

import java.io.Serializable;

/**
 * Declares no fields, so a serialized instance holds no data.
 */
public class HomeData implements Serializable {
    private static final long serialVersionUID = 6391490585467716665L;
}
