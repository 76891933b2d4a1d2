package app.ui;

import java.util.ArrayList;
import java.util.List;

// A holder of a list of items (ListPruner narrows items in place).
public class ListHolder {
    public List items = new ArrayList();
}
