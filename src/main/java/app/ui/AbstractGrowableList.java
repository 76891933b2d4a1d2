/*
 * Lists start mutable; clearing the mutable flag freezes them against later changes.
 */
package app.ui;

import java.util.AbstractList;

/** Base of the growable lists: mutable until frozen (subclasses refuse changes once mutable is false). */
public abstract class AbstractGrowableList extends AbstractList implements GrowableList {
    public boolean mutable = true;
}
