// Stand-in for bluemoon cardocr (cn.com.bluemoon.cardocr): a captured ID card side; the texts stay null (nothing is recognised here).
package cn.com.bluemoon.cardocr.lib.bean;

import java.io.Serializable;

public class IdCardInfo implements Serializable {
    private final String name;
    private final String id;
    private final String validDate;
    private final String imageUrl;

    public IdCardInfo(String name, String id, String validDate, String imageUrl) {
        this.name = name;
        this.id = id;
        this.validDate = validDate;
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getValidDate() {
        return validDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
