// Stand-in for DialogX's MIUIStyle (a separate style module, not served), written from the
// project's callers: a DialogXStyle for setStyle(..) / build(..). It draws dialogs with the served
// DialogX 0.0.49's own Material layouts.
package com.kongzue.dialogx.style;

public class MIUIStyle extends MaterialStyle {

    public MIUIStyle() {
    }

    public static MIUIStyle style() {
        return new MIUIStyle();
    }
}
