// Stand-in for zzhoujay RichText's SimpleImageFixCallback, written from the project's callers: told
// of each picture of the text before it loads, to change how it is shown.
package com.zzhoujay.richtext.callback;

import com.zzhoujay.richtext.ImageHolder;

public class SimpleImageFixCallback {

    /** A picture was found; the holder may be changed before it loads. */
    public void onInit(ImageHolder holder) {
    }
}
