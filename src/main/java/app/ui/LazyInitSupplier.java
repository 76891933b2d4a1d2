/*
 * Supplier fixed to one object: get returns it every time, and toString shows it in Guava's
 * format.
 */
package app.ui;

// A supplier that always gives the instance it was built with (Guava's Suppliers.ofInstance).
public final class LazyInitSupplier implements Supplier {
    public final Object instance;

    public LazyInitSupplier(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }

    @Override
    public String toString() {
        return "Suppliers.ofInstance(" + instance + ")";
    }
}
