/*
 * Stores two untyped slots, primary and secondary, whose meaning depends on which constructor ran
 * and the kind it set. Each method assumes one pairing: createAdapter expects a creator map plus a
 * ReflectionAccessor (kind 12), nextPart expects a source string plus a TokenReader (kind 2), and
 * applyAll expects two TreeMaps of callables (kind 7). The remaining interface methods cast the
 * slots to whatever they need. A method called on a node built for another purpose will generally
 * fail with a ClassCastException or a NullPointerException.
 */
package app.ui;

import android.os.RemoteException;
import android.view.WindowInsetsAnimation;

import dralalio.launcher.dialog.DialogManagerImpl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

import kotlinx.serialization.SerializationException;

public final class ValueNode implements Computable, Attachable, Keyed, Releasable, Adapting {
    /**
     * Records which constructor built the node. Only kinds 1 and 12 change what toString prints.
     */
    public final int kind;
    public Object primary;
    public Object secondary;

    /**
     * Chooses an object factory for a type in priority order: a no-argument constructor first,
     * then a default for known collection or map interfaces, and otherwise a reflective fallback.
     */
    public final CollectionSupplier createAdapter(TypeToken typeToken) {
        CollectionSupplier map;

        Type type = typeToken.getType();
        Class rawType = typeToken.getRawType();

        Object creators = this.primary;
        PreferenceWriter.check(((Map) creators).get(type));
        PreferenceWriter.check(((Map) creators).get(rawType));
        ConstructorSupplier constructorConstructor = null;
        try {
            // When no no-argument constructor exists, the NoSuchMethodException is swallowed and
            // the interface-based choice below decides instead.
            AccessibleObject declaredConstructor = rawType.getDeclaredConstructor(new Class[0]);
            // A constructor that is not accessible, such as a private one, is opened through the
            // ReflectionAccessor in secondary before it is wrapped.
            if (!declaredConstructor.isAccessible()) {
                ((ReflectionAccessor) this.secondary).makeAccessible(declaredConstructor);
            }
            constructorConstructor = new ConstructorSupplier(this, declaredConstructor, 12);
        } catch (NoSuchMethodException unused) {
        }
        if (constructorConstructor != null) {
            return constructorConstructor;
        }
        // Checks run from the most specific subtype to the least. For example, a field typed
        // SortedSet has no constructor of its own, so it matches the first branch before the plain
        // Set test.
        if (Collection.class.isAssignableFrom(rawType)) {
            if (SortedSet.class.isAssignableFrom(rawType)) {
                map = new DatabaseErrorHandler(this);
            } else if (EnumSet.class.isAssignableFrom(rawType)) {
                map = new EnumSetCollection(this, type);
            } else if (Set.class.isAssignableFrom(rawType)) {
                map = new ConcurrentFactory(1);
            } else if (Queue.class.isAssignableFrom(rawType)) {
                map = new FileDirs(1);
            } else {
                map = new CollectionFactory(1);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            // ConcurrentNavigableMap is tested before ConcurrentMap, which it extends, so the
            // narrower factory wins.
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                map = new MapFactory(1);
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                map = new ConcurrentFactory(0);
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                map = new FileDirs(0);
            } else if ((type instanceof ParameterizedType) && !String.class.isAssignableFrom(TypeToken.get(((ParameterizedType) type).getActualTypeArguments()[0]).getRawType())) {
                map = new CollectionFactory(0);
            } else {
                map = new MapFactory(0);
            }
        } else {
            map = null;
        }
        // A type that is neither a collection nor a map and has no no-argument constructor gets a
        // ReflectiveAdapter built from this node, the raw class and the full type.
        return map != null ? map : new ReflectiveAdapter(this, rawType, type);
    }

    @Override
    public final String toString() {
        int i = this.kind;
        Object first = this.primary;
        // Kind 1 prints the lower and upper bounds, kind 12 prints the creator map, and any other
        // kind falls back to Object.toString.
        switch (i) {
            case 1:
                return "Bounds{lower=" + (BoundValue) first + " upper=" + (BoundValue) this.secondary + "}";
            case 12:
                return ((Map) first).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Runs each primary callable in ascending key order against one shared Wrapper, then each
     * secondary callable. When a primary result is not a NumberValue, or its status is 2 or -1,
     * context.secondary is rolled back to the snapshot taken just before that callable ran.
     */
    public final void applyAll(Scope scope, CardContext context) {
        Wrapper wrapper = new Wrapper(context);
        for (Integer num : (Set<Integer>) ((TreeMap) this.primary).keySet()) {
            // A fresh clone is taken before each evaluation, so a rollback undoes only that one
            // callable's changes.
            Snapshot snapshot = ((Snapshot) context.secondary).clone();
            DynamicValue value = ((CallableInvoker) ((TreeMap) this.primary).get(num)).evaluate(scope, Collections.singletonList(wrapper));
            int i = -1;
            if (value instanceof NumberValue) {
                i = ContextUtils.statusOf(value.get());
            }
            if (i == 2 || i == -1) {
                context.secondary = snapshot;
            }
        }
        // Secondary callables get no snapshot, so their changes to context.secondary are kept
        // whatever they return.
        for (Integer num : (Set<Integer>) ((TreeMap) this.secondary).keySet()) {
            DynamicValue value = ((CallableInvoker) ((TreeMap) this.secondary).get(num)).evaluate(scope, Collections.singletonList(wrapper));
            if (value instanceof NumberValue) {
                ContextUtils.statusOf(value.get());
            }
        }
    }

    @Override
    public final Object compute(Task task) throws Exception {
        return ((Callable) this.primary).call();
    }

    @Override
    public final void attach() {
        try {
            // never runs; lets the checked RemoteException be caught below
            if (false) {
                throw (RemoteException) null;
            }
            ((Dispatcher) this.primary).dispatch((Target) this.secondary, true, new Callback());
        } catch (RemoteException unused) {
        }
    }

    @Override
    public final Object latestByKey() {
        // Maps each requested name to the queued entry with the highest order value. Names that
        // have no queued entry are absent from the result.
        TaskQueue queue = (TaskQueue) this.primary;
        List names = (List) this.secondary;
        queue.getClass();
        HashMap hashMap = new HashMap<>();
        for (TaskEntry pendingJob : (Collection<TaskEntry>) queue.entries.values()) {
            String str = pendingJob.info.name;
            if (names.contains(str)) {
                TaskEntry pendingJob2 = (TaskEntry) hashMap.get(str);
                // A missing entry counts as order -1, so any entry with order 0 or more is taken
                // first. For example, orders 3 then 5 keep 5, and a later 4 still leaves 5. With
                // equal orders the earlier entry stays, because the comparison is strict.
                int i = pendingJob2 == null ? -1 : pendingJob2.order;
                if (i < pendingJob.order) {
                    hashMap.put(str, pendingJob);
                }
            }
        }
        return hashMap;
    }

    /**
     * Removes the callback held in primary as a key from the map stored in the Registry's primary
     * slot. The task argument is not used.
     */
    @Override
    public final void detach(Task task) {
        ((Map) ((Registry) this.secondary).primary).remove((Callback) this.primary);
    }

    /**
     * Kind 1 keeps the animation's lower and upper inset bounds as BoundValues, which toString
     * prints.
     */
    public ValueNode(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 1;
        this.primary = BoundValue.of(bounds.getLowerBound());
        this.secondary = BoundValue.of(bounds.getUpperBound());
    }

    /**
     * Kind 0 stores the dialog source and subscribes a LiveObserver bound to this node through
     * observeForever. That subscription is not tied to a lifecycle, so it keeps receiving updates
     * until it is removed explicitly.
     */
    public ValueNode(CoroutineContextHolder host, DialogHandler source) {
        this.kind = 0;
        this.primary = source;
        LiveObserver observer = new LiveObserver(0, this);
        this.secondary = observer;
        ((DialogManagerImpl) host).liveData.observeForever(observer);
    }

    /**
     * Returns the next dot-separated segment. Once the reader is exhausted, it throws a
     * SerializationException that names the full source string.
     */
    public final String nextPart() {
        String part = (String) ((TokenReader) this.secondary).nextToken();
        if (part != null) {
            return part;
        }
        throw new SerializationException(PreferenceWriter.concat("No more parts: ", (String) this.primary));
    }

    public ValueNode(String str) {
        this.kind = 2;
        this.primary = str;
        // Drops the first five characters and splits the rest on dots. For example, "abcdeX.Y"
        // yields the parts X and Y. A string shorter than five characters makes substring throw.
        String substring = str.substring(5);
        this.secondary = new TokenReader((Collection) StringUtils.split(substring, new String[]{"."}));
    }

    /**
     * Kind 12: the map supplies type-keyed creators for createAdapter, and the shared
     * ReflectionAccessor opens non-public constructors.
     */
    public ValueNode(HashMap hashMap) {
        this.kind = 12;
        this.secondary = ReflectionAccessor.instance;
        this.primary = hashMap;
    }

    /**
     * The two general constructors differ only in argument order, and the caller supplies the kind
     * directly.
     */
    public ValueNode(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public ValueNode(Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 3 leaves both slots null.
     */
    public ValueNode() {
        this.kind = 3;
    }

    /**
     * Only kind 7 gets the two fresh TreeMaps that applyAll iterates. Every other kind leaves both
     * slots null.
     */
    public ValueNode(int kind) {
        this.kind = kind;
        if (kind != 7) {
            return;
        }
        this.primary = new TreeMap<>();
        this.secondary = new TreeMap<>();
    }
}
