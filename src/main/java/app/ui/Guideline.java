package app.ui;

/** A guideline: an invisible line that side anchors may also attach to through its centre anchors. */
public class Guideline extends Widget {
}
