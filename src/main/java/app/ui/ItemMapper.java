package app.ui;

// Extra type a Koin definition is bound to (added to its secondary types by CollectionMapperFunction).
public interface ItemMapper {
}
