/*
 * Builds a library primitive descriptor from a serial name and a kind, then forwards every
 * SerialDescriptor method to it unchanged. It therefore reports the same name, kind, flags and
 * element data as the library's own descriptor, and whatever that descriptor throws reaches the
 * caller as is. The wrapper has no state beyond the delegate, which is fixed at construction.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/** Descriptor of a primitive serial type, handing on to kotlinx.serialization's PrimitiveSerialDescriptor. */
public final class PrimitiveDescriptor implements SerialDescriptor {
    public final SerialDescriptor delegate;

    public PrimitiveDescriptor(String serialName, PrimitiveKind kind) {
        // PrimitiveSerialDescriptor throws IllegalArgumentException for a blank serial name, so
        // construction fails fast.
        this.delegate = SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, kind);
    }

    @Override
    public String getSerialName() {
        return delegate.getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return delegate.getKind();
    }

    @Override
    public boolean isNullable() {
        // A primitive descriptor is not nullable; a nullable form comes from wrapping it, not from
        // this value.
        return delegate.isNullable();
    }

    @Override
    public boolean isInline() {
        return delegate.isInline();
    }

    @Override
    public int getElementsCount() {
        // A primitive has no elements, so this is 0, and the per-index methods below throw for any
        // index.
        return delegate.getElementsCount();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return delegate.getAnnotations();
    }

    @Override
    public String getElementName(int index) {
        return delegate.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return delegate.getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return delegate.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return delegate.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return delegate.isElementOptional(index);
    }

    @Override
    public String toString() {
        // Forwarded, so the printed text is the library's, which shows the serial name.
        return delegate.toString();
    }
}
