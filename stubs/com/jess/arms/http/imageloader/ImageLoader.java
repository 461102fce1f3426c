// Stand-in for MVPArms (com.jess.arms) 2.4.1: the image loader handed out by the AppComponent; the app only injects it
// and loads its images with Glide itself.
package com.jess.arms.http.imageloader;

public final class ImageLoader {
}
