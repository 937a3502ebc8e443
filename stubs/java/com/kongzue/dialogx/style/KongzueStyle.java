// Stand-in for DialogX's KongzueStyle (a separate style module, not served), written from the
// project's callers: a DialogXStyle for setStyle(..) / build(..). It draws dialogs with the served
// DialogX 0.0.49's own Material layouts.
package com.kongzue.dialogx.style;

public class KongzueStyle extends MaterialStyle {

    public KongzueStyle() {
    }

    public static KongzueStyle style() {
        return new KongzueStyle();
    }
}
