package app.ui;

// Where generated items get their label-based data from (LabelIconFactory).
public interface IconSource {
}
