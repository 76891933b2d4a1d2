/*
 * A lambda object used as the builder block of kotlinx.serialization descriptors, with its body
 * chosen by variant. For variant 10, captured must be a Status. Each enum constant it lists
 * becomes an element named after the constant, with an OBJECT descriptor of its own; every other
 * variant leaves the builder empty.
 */
package app.ui;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;

import java.util.Collections;

// Builder block for buildSerialDescriptor; variant 10 adds one object element per constant of an enum serializer.
public final class DescriptorBuilderLambda extends FunctionBase implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int variant;
    public final Object captured;

    public DescriptorBuilderLambda(int variant, Object captured) {
        super(1);
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object arg) {
        ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) arg;
        switch (variant) {
            case 10: {
                for (Enum value : ((Status) captured).values) {
                    // Each element's serial name is the parent's name, a dot and the constant's
                    // name, so parent Color and constant RED give Color.RED. The nested block is
                    // variant -1, so those objects have no elements.
                    SerialDescriptor element = SharedFunctions.buildDescriptor(
                            builder.getSerialName() + '.' + value.name(), StructureKind.OBJECT.INSTANCE,
                            new SerialDescriptor[0], new DescriptorBuilderLambda(-1, null));
                    // Elements carry no annotations and are not optional.
                    builder.element(value.name(), element, Collections.emptyList(), false);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                // An empty block
                return kotlin.Unit.INSTANCE;
        }
    }
}
