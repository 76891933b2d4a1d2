package app.ui;

// What an item launch runs against (the home screen's task runner).
public interface TaskTarget {
}
