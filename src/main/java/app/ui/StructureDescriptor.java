package app.ui;

/** Descriptor of a serial structure (a kotlinx.serialization SerialDescriptor). */
public interface StructureDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
}
