/*
 * Registers a fixed list of singleton bindings into a HandlerRegistry, one key class per entry.
 * The registry arrives either through the generic invoke entry point or through a direct call to
 * registerHandlers. Every entry follows the same three steps: take a supplier's shared static
 * instance, pair it with the key from KeyFactory.get in a BindingDescriptor, and let
 * PreferenceWriter.bind turn that descriptor and the registry into a SingletonProvider. The
 * provider is then added only while registry.isActive() reports true. There are 141 entries, run
 * strictly top to bottom with no loop, so source order is the order the registry receives them.
 * The class declares no fields apart from the static INSTANCE, so every effect lands on the
 * registry argument.
 */
package app.ui;

/**
 * Being both a FunctionBase and an Action lets this object be handed to code that expects either
 * type and be run through invoke. All of the binding work sits in registerHandlers, which can also
 * be called directly with a typed registry.
 */
public final class TaskRegistry extends FunctionBase implements Action {

    /**
     * Shared instance for callers that do not want to construct one. The constructor stays public,
     * so further instances can still be made. Since the class declares no instance fields, every
     * instance registers exactly the same bindings.
     */
    public static final TaskRegistry INSTANCE = new TaskRegistry();

    /**
     * The value 1 is handed to FunctionBase unchanged. invoke below takes exactly one argument,
     * and what FunctionBase itself does with the value is decided in that class.
     */
    public TaskRegistry() {
        super(1);
    }

    /**
     * Untyped entry point. The single argument must be a HandlerRegistry, or the cast throws
     * ClassCastException before any binding is made. A null argument passes the cast and reaches
     * registerHandlers as null. The result is always UnitResult.INSTANCE, which carries nothing
     * about how many providers were actually added.
     */
    @Override
    public final Object invoke(Object p) {
        registerHandlers((HandlerRegistry) p);
        // Reached only after all 141 blocks have run. If any KeyFactory.get, bind or add call
        // throws, the exception propagates out of invoke, and nothing here undoes the additions
        // already made by earlier blocks.
        return UnitResult.INSTANCE;
    }

    /**
     * Each of the 141 blocks builds its provider first and only then asks registry.isActive(). As
     * a result, bind is called for every entry even when the registry is inactive. The activity
     * check is repeated per block rather than read once, so if the registry turns inactive partway
     * through, later providers are skipped while earlier ones stay added.
     */
    public final void registerHandlers(HandlerRegistry registry) {
        // The local variable shares its name with its type, and a local's scope includes its own
        // initializer. A bare Task0.INSTANCE would therefore resolve to the variable being
        // declared rather than the class, and would not compile. Writing app.ui.Task0 forces the
        // name to mean the class. The same qualified form repeats in the blocks below.
        Task0 Task0 = app.ui.Task0.INSTANCE;
        // Trace for this entry: KeyFactory.get(Service0.class) produces the lookup key.
        // BindingDescriptor pairs that key with the Task0 supplier and the constant 1, which every
        // descriptor in this method passes. PreferenceWriter.bind receives the descriptor and the
        // registry and returns the provider that may be added below. This first provider is named
        // without a digit; numbering starts at 2 in the next block.
        SingletonProvider singletonProvider = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service0.class), Task0, 1), registry);
        // When this is false, the provider just built is discarded and execution moves on to the
        // next block. An inactive registry therefore costs 141 bind calls and zero add calls.
        if (registry.isActive()) {
            // add receives exactly the object bind returned. Nothing here checks it for null, so a
            // null from bind would be passed straight on to the registry.
            registry.add(singletonProvider);
        }
        // Provider numbers run one above the Task number: Task1 gives singletonProvider2, and
        // Task140 gives singletonProvider141. Most keys carry the same number as their Task, as in
        // Task2 with Service2. This entry breaks the key pattern by binding Task1 under
        // ModelBundle instead of a numbered service.
        Task1 Task1 = app.ui.Task1.INSTANCE;
        SingletonProvider singletonProvider2 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(ModelBundle.class), Task1, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider2);
        }
        // A new entry is added by copying a block like this one: a new qualified supplier local, a
        // new provider variable, and the same isActive guard. No two blocks in this method share a
        // key class. What happens if a new entry repeats one of them is decided by bind and add,
        // not by anything in this file.
        Task2 Task2 = app.ui.Task2.INSTANCE;
        SingletonProvider singletonProvider3 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service2.class), Task2, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider3);
        }
        Task3 Task3 = app.ui.Task3.INSTANCE;
        SingletonProvider singletonProvider4 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service3.class), Task3, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider4);
        }
        Task4 Task4 = app.ui.Task4.INSTANCE;
        SingletonProvider singletonProvider5 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service4.class), Task4, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider5);
        }
        Task5 Task5 = app.ui.Task5.INSTANCE;
        SingletonProvider singletonProvider6 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service5.class), Task5, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider6);
        }
        Task6 Task6 = app.ui.Task6.INSTANCE;
        SingletonProvider singletonProvider7 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service6.class), Task6, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider7);
        }
        // Task blocks such as this one are independent of each other. No block reads a value
        // produced by another, so the only coupling between them is their position in the
        // sequence.
        Task7 Task7 = app.ui.Task7.INSTANCE;
        SingletonProvider singletonProvider8 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service7.class), Task7, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider8);
        }
        Task8 Task8 = app.ui.Task8.INSTANCE;
        SingletonProvider singletonProvider9 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service8.class), Task8, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider9);
        }
        Task9 Task9 = app.ui.Task9.INSTANCE;
        SingletonProvider singletonProvider10 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service9.class), Task9, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider10);
        }
        Task10 Task10 = app.ui.Task10.INSTANCE;
        SingletonProvider singletonProvider11 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service10.class), Task10, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider11);
        }
        Task11 Task11 = app.ui.Task11.INSTANCE;
        SingletonProvider singletonProvider12 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service11.class), Task11, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider12);
        }
        Task12 Task12 = app.ui.Task12.INSTANCE;
        SingletonProvider singletonProvider13 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service12.class), Task12, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider13);
        }
        // This block and a few others use suppliers with their own names instead of the Task
        // sequence. ItemInvoker here supplies ItemHandler. The three-step shape does not change.
        ItemInvoker itemInvoker = app.ui.ItemInvoker.INSTANCE;
        // This is the 14th provider. Task names jump from Task12 to Task14 across this block, so
        // the rule of provider number being Task number plus one still holds for Task14, which
        // gives singletonProvider15.
        SingletonProvider singletonProvider14 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(ItemHandler.class), itemInvoker, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider14);
        }
        Task14 Task14 = app.ui.Task14.INSTANCE;
        SingletonProvider singletonProvider15 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service14.class), Task14, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider15);
        }
        Task15 Task15 = app.ui.Task15.INSTANCE;
        SingletonProvider singletonProvider16 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service15.class), Task15, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider16);
        }
        Task16 Task16 = app.ui.Task16.INSTANCE;
        SingletonProvider singletonProvider17 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service16.class), Task16, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider17);
        }
        Task17 Task17 = app.ui.Task17.INSTANCE;
        SingletonProvider singletonProvider18 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service17.class), Task17, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider18);
        }
        Task18 Task18 = app.ui.Task18.INSTANCE;
        SingletonProvider singletonProvider19 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service18.class), Task18, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider19);
        }
        Task19 Task19 = app.ui.Task19.INSTANCE;
        SingletonProvider singletonProvider20 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service19.class), Task19, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider20);
        }
        Task20 Task20 = app.ui.Task20.INSTANCE;
        SingletonProvider singletonProvider21 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service20.class), Task20, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider21);
        }
        Task21 Task21 = app.ui.Task21.INSTANCE;
        SingletonProvider singletonProvider22 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service21.class), Task21, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider22);
        }
        Task22 Task22 = app.ui.Task22.INSTANCE;
        SingletonProvider singletonProvider23 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service22.class), Task22, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider23);
        }
        Task23 Task23 = app.ui.Task23.INSTANCE;
        SingletonProvider singletonProvider24 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service23.class), Task23, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider24);
        }
        Task24 Task24 = app.ui.Task24.INSTANCE;
        // Reordering blocks changes only the order in which bind and add are called. Whether that
        // order matters, for example when one binding depends on another, is decided by the
        // registry rather than here.
        SingletonProvider singletonProvider25 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service24.class), Task24, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider25);
        }
        Task25 Task25 = app.ui.Task25.INSTANCE;
        SingletonProvider singletonProvider26 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service25.class), Task25, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider26);
        }
        Task26 Task26 = app.ui.Task26.INSTANCE;
        SingletonProvider singletonProvider27 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service26.class), Task26, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider27);
        }
        Task27 Task27 = app.ui.Task27.INSTANCE;
        SingletonProvider singletonProvider28 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service27.class), Task27, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider28);
        }
        Task28 Task28 = app.ui.Task28.INSTANCE;
        SingletonProvider singletonProvider29 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service28.class), Task28, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider29);
        }
        Task29 Task29 = app.ui.Task29.INSTANCE;
        SingletonProvider singletonProvider30 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service29.class), Task29, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider30);
        }
        Task30 Task30 = app.ui.Task30.INSTANCE;
        SingletonProvider singletonProvider31 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service30.class), Task30, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider31);
        }
        Task31 Task31 = app.ui.Task31.INSTANCE;
        SingletonProvider singletonProvider32 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service31.class), Task31, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider32);
        }
        Task32 Task32 = app.ui.Task32.INSTANCE;
        SingletonProvider singletonProvider33 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service32.class), Task32, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider33);
        }
        Task33 Task33 = app.ui.Task33.INSTANCE;
        SingletonProvider singletonProvider34 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service33.class), Task33, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider34);
        }
        Task34 Task34 = app.ui.Task34.INSTANCE;
        // The supplier keeps the Task34 name, but the key is FlagConfig rather than Service34. A
        // search for Service34 in this file finds nothing; this is the binding at that position.
        SingletonProvider singletonProvider35 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(FlagConfig.class), Task34, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider35);
        }
        Task35 Task35 = app.ui.Task35.INSTANCE;
        SingletonProvider singletonProvider36 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service35.class), Task35, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider36);
        }
        Task36 Task36 = app.ui.Task36.INSTANCE;
        SingletonProvider singletonProvider37 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service36.class), Task36, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider37);
        }
        Task37 Task37 = app.ui.Task37.INSTANCE;
        SingletonProvider singletonProvider38 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service37.class), Task37, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider38);
        }
        // ScopedResultFunction fills position 39 and is keyed on Service38. Its service number
        // therefore sits one below its provider number, just like the Task blocks on either side.
        ScopedResultFunction scopedResultFunction = app.ui.ScopedResultFunction.INSTANCE;
        SingletonProvider singletonProvider39 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service38.class), scopedResultFunction, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider39);
        }
        Task39 Task39 = app.ui.Task39.INSTANCE;
        SingletonProvider singletonProvider40 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service39.class), Task39, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider40);
        }
        Task40 Task40 = app.ui.Task40.INSTANCE;
        SingletonProvider singletonProvider41 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service40.class), Task40, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider41);
        }
        Task41 Task41 = app.ui.Task41.INSTANCE;
        // Task41 is bound under ScrollState, another key that does not follow the ServiceN naming.
        // Anyone locating the binding for ScrollState must search by key class rather than by the
        // Task number.
        SingletonProvider singletonProvider42 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(ScrollState.class), Task41, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider42);
        }
        Task42 Task42 = app.ui.Task42.INSTANCE;
        SingletonProvider singletonProvider43 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service42.class), Task42, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider43);
        }
        Task43 Task43 = app.ui.Task43.INSTANCE;
        SingletonProvider singletonProvider44 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service43.class), Task43, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider44);
        }
        Task44 Task44 = app.ui.Task44.INSTANCE;
        SingletonProvider singletonProvider45 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service44.class), Task44, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider45);
        }
        Task45 Task45 = app.ui.Task45.INSTANCE;
        SingletonProvider singletonProvider46 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service45.class), Task45, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider46);
        }
        Task46 Task46 = app.ui.Task46.INSTANCE;
        // Task46 is bound under ContentHolder instead of Service46. The provider number, 47, still
        // follows the one-above rule.
        SingletonProvider singletonProvider47 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(ContentHolder.class), Task46, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider47);
        }
        Task47 Task47 = app.ui.Task47.INSTANCE;
        SingletonProvider singletonProvider48 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service47.class), Task47, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider48);
        }
        Task48 Task48 = app.ui.Task48.INSTANCE;
        SingletonProvider singletonProvider49 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service48.class), Task48, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider49);
        }
        Task49 Task49 = app.ui.Task49.INSTANCE;
        SingletonProvider singletonProvider50 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service49.class), Task49, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider50);
        }
        Task50 Task50 = app.ui.Task50.INSTANCE;
        SingletonProvider singletonProvider51 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service50.class), Task50, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider51);
        }
        Task51 Task51 = app.ui.Task51.INSTANCE;
        SingletonProvider singletonProvider52 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service51.class), Task51, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider52);
        }
        Task52 Task52 = app.ui.Task52.INSTANCE;
        SingletonProvider singletonProvider53 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service52.class), Task52, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider53);
        }
        Task53 Task53 = app.ui.Task53.INSTANCE;
        SingletonProvider singletonProvider54 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service53.class), Task53, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider54);
        }
        Task54 Task54 = app.ui.Task54.INSTANCE;
        // Task54 is bound under TransitionAnimator instead of a numbered service. Its provider is
        // singletonProvider55, consistent with its neighbours.
        SingletonProvider singletonProvider55 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(TransitionAnimator.class), Task54, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider55);
        }
        Task55 Task55 = app.ui.Task55.INSTANCE;
        SingletonProvider singletonProvider56 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service55.class), Task55, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider56);
        }
        Task56 Task56 = app.ui.Task56.INSTANCE;
        SingletonProvider singletonProvider57 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service56.class), Task56, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider57);
        }
        Task57 Task57 = app.ui.Task57.INSTANCE;
        SingletonProvider singletonProvider58 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service57.class), Task57, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider58);
        }
        Task58 Task58 = app.ui.Task58.INSTANCE;
        SingletonProvider singletonProvider59 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service58.class), Task58, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider59);
        }
        Task59 Task59 = app.ui.Task59.INSTANCE;
        SingletonProvider singletonProvider60 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service59.class), Task59, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider60);
        }
        Task60 Task60 = app.ui.Task60.INSTANCE;
        SingletonProvider singletonProvider61 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service60.class), Task60, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider61);
        }
        Task61 Task61 = app.ui.Task61.INSTANCE;
        SingletonProvider singletonProvider62 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service61.class), Task61, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider62);
        }
        Task62 Task62 = app.ui.Task62.INSTANCE;
        SingletonProvider singletonProvider63 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service62.class), Task62, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider63);
        }
        Task63 Task63 = app.ui.Task63.INSTANCE;
        SingletonProvider singletonProvider64 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service63.class), Task63, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider64);
        }
        Task64 Task64 = app.ui.Task64.INSTANCE;
        SingletonProvider singletonProvider65 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service64.class), Task64, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider65);
        }
        Task65 Task65 = app.ui.Task65.INSTANCE;
        SingletonProvider singletonProvider66 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service65.class), Task65, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider66);
        }
        // ComponentFactory3 supplies AppModule.
        ComponentFactory3 componentFactory3 = app.ui.ComponentFactory3.INSTANCE;
        // ComponentFactory3 takes position 67, between Task65 and Task67. The Task blocks after it
        // keep the one-above numbering: Task67 gives singletonProvider68.
        SingletonProvider singletonProvider67 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(AppModule.class), componentFactory3, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider67);
        }
        Task67 Task67 = app.ui.Task67.INSTANCE;
        SingletonProvider singletonProvider68 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service67.class), Task67, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider68);
        }
        Task68 Task68 = app.ui.Task68.INSTANCE;
        SingletonProvider singletonProvider69 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service68.class), Task68, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider69);
        }
        ClassFactory classFactory = app.ui.ClassFactory.INSTANCE;
        // ClassFactory takes position 70 and is keyed on Service69. As with ScopedResultFunction,
        // its service number is one below its provider number.
        SingletonProvider singletonProvider70 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service69.class), classFactory, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider70);
        }
        // Although this local is named Task70, it is declared as ComponentBindings and holds
        // ComponentBindings.INSTANCE, bound under AppComponents. The name matches its position in
        // the count but not its type. Because the name differs from the type, no qualification is
        // needed to avoid the variable-versus-class clash; the qualified form is used anyway.
        ComponentBindings Task70 = app.ui.ComponentBindings.INSTANCE;
        SingletonProvider singletonProvider71 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(AppComponents.class), Task70, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider71);
        }
        Task71 Task71 = app.ui.Task71.INSTANCE;
        SingletonProvider singletonProvider72 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service71.class), Task71, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider72);
        }
        Task72 Task72 = app.ui.Task72.INSTANCE;
        SingletonProvider singletonProvider73 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service72.class), Task72, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider73);
        }
        Task73 Task73 = app.ui.Task73.INSTANCE;
        SingletonProvider singletonProvider74 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service73.class), Task73, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider74);
        }
        Task74 Task74 = app.ui.Task74.INSTANCE;
        SingletonProvider singletonProvider75 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service74.class), Task74, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider75);
        }
        Task75 Task75 = app.ui.Task75.INSTANCE;
        SingletonProvider singletonProvider76 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service75.class), Task75, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider76);
        }
        Task76 Task76 = app.ui.Task76.INSTANCE;
        SingletonProvider singletonProvider77 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service76.class), Task76, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider77);
        }
        Task77 Task77 = app.ui.Task77.INSTANCE;
        SingletonProvider singletonProvider78 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service77.class), Task77, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider78);
        }
        Task78 Task78 = app.ui.Task78.INSTANCE;
        // Task78 is bound under StateHolder rather than Service78. This is one of the few plain
        // Task entries whose key breaks the numbered-service pattern.
        SingletonProvider singletonProvider79 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(StateHolder.class), Task78, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider79);
        }
        Task79 Task79 = app.ui.Task79.INSTANCE;
        SingletonProvider singletonProvider80 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service79.class), Task79, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider80);
        }
        Task80 Task80 = app.ui.Task80.INSTANCE;
        SingletonProvider singletonProvider81 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service80.class), Task80, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider81);
        }
        Task81 Task81 = app.ui.Task81.INSTANCE;
        SingletonProvider singletonProvider82 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service81.class), Task81, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider82);
        }
        Task82 Task82 = app.ui.Task82.INSTANCE;
        SingletonProvider singletonProvider83 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service82.class), Task82, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider83);
        }
        Task83 Task83 = app.ui.Task83.INSTANCE;
        SingletonProvider singletonProvider84 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service83.class), Task83, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider84);
        }
        Task84 Task84 = app.ui.Task84.INSTANCE;
        SingletonProvider singletonProvider85 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service84.class), Task84, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider85);
        }
        Task85 Task85 = app.ui.Task85.INSTANCE;
        SingletonProvider singletonProvider86 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service85.class), Task85, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider86);
        }
        Task86 Task86 = app.ui.Task86.INSTANCE;
        SingletonProvider singletonProvider87 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service86.class), Task86, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider87);
        }
        Task87 Task87 = app.ui.Task87.INSTANCE;
        SingletonProvider singletonProvider88 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service87.class), Task87, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider88);
        }
        Task88 Task88 = app.ui.Task88.INSTANCE;
        SingletonProvider singletonProvider89 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service88.class), Task88, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider89);
        }
        Task89 Task89 = app.ui.Task89.INSTANCE;
        SingletonProvider singletonProvider90 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service89.class), Task89, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider90);
        }
        Task90 Task90 = app.ui.Task90.INSTANCE;
        SingletonProvider singletonProvider91 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service90.class), Task90, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider91);
        }
        Task91 Task91 = app.ui.Task91.INSTANCE;
        // Task91 is bound under PurchaseParams instead of Service91. Its provider is
        // singletonProvider92.
        SingletonProvider singletonProvider92 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(PurchaseParams.class), Task91, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider92);
        }
        Task92 Task92 = app.ui.Task92.INSTANCE;
        SingletonProvider singletonProvider93 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service92.class), Task92, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider93);
        }
        Task93 Task93 = app.ui.Task93.INSTANCE;
        SingletonProvider singletonProvider94 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service93.class), Task93, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider94);
        }
        Task94 Task94 = app.ui.Task94.INSTANCE;
        SingletonProvider singletonProvider95 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service94.class), Task94, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider95);
        }
        Task95 Task95 = app.ui.Task95.INSTANCE;
        SingletonProvider singletonProvider96 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service95.class), Task95, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider96);
        }
        Task96 Task96 = app.ui.Task96.INSTANCE;
        SingletonProvider singletonProvider97 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service96.class), Task96, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider97);
        }
        Task97 Task97 = app.ui.Task97.INSTANCE;
        SingletonProvider singletonProvider98 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service97.class), Task97, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider98);
        }
        // ServiceFactory2 and the LinkMapper block that follows break the Task run for ScreenModule
        // and Wrapper.
        ServiceFactory2 serviceFactory2 = app.ui.ServiceFactory2.INSTANCE;
        SingletonProvider singletonProvider99 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(ScreenModule.class), serviceFactory2, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider99);
        }
        LinkMapper linkMapper = app.ui.LinkMapper.INSTANCE;
        // LinkMapper is bound under Wrapper. Together with the ServiceFactory2 block just above,
        // it fills positions 99 and 100, so the Task run resumes at Task100 with
        // singletonProvider101.
        SingletonProvider singletonProvider100 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Wrapper.class), linkMapper, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider100);
        }
        Task100 Task100 = app.ui.Task100.INSTANCE;
        SingletonProvider singletonProvider101 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service100.class), Task100, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider101);
        }
        Task101 Task101 = app.ui.Task101.INSTANCE;
        SingletonProvider singletonProvider102 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service101.class), Task101, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider102);
        }
        // This supplier is read from INSTANCE_FIELD_HOLDER rather than the INSTANCE field the
        // other blocks use. Copying a neighbouring block for ComponentBinder must keep this field
        // name. It fills position 103 under the LauncherComponent key.
        ComponentBinder componentBinder = app.ui.ComponentBinder.INSTANCE_FIELD_HOLDER;
        SingletonProvider singletonProvider103 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(LauncherComponent.class), componentBinder, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider103);
        }
        Task103 Task103 = app.ui.Task103.INSTANCE;
        SingletonProvider singletonProvider104 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service103.class), Task103, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider104);
        }
        Task104 Task104 = app.ui.Task104.INSTANCE;
        SingletonProvider singletonProvider105 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service104.class), Task104, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider105);
        }
        Task105 Task105 = app.ui.Task105.INSTANCE;
        SingletonProvider singletonProvider106 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service105.class), Task105, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider106);
        }
        ClassFactoryAlt classFactoryAlt = app.ui.ClassFactoryAlt.INSTANCE;
        // ClassFactoryAlt fills position 107 and is keyed on Service106, keeping the
        // service-one-below-provider relation seen at positions 39 and 70.
        SingletonProvider singletonProvider107 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service106.class), classFactoryAlt, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider107);
        }
        Task107 Task107 = app.ui.Task107.INSTANCE;
        SingletonProvider singletonProvider108 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service107.class), Task107, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider108);
        }
        Task108 Task108 = app.ui.Task108.INSTANCE;
        SingletonProvider singletonProvider109 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service108.class), Task108, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider109);
        }
        Task109 Task109 = app.ui.Task109.INSTANCE;
        SingletonProvider singletonProvider110 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service109.class), Task109, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider110);
        }
        Task110 Task110 = app.ui.Task110.INSTANCE;
        SingletonProvider singletonProvider111 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service110.class), Task110, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider111);
        }
        Task111 Task111 = app.ui.Task111.INSTANCE;
        SingletonProvider singletonProvider112 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service111.class), Task111, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider112);
        }
        Task112 Task112 = app.ui.Task112.INSTANCE;
        SingletonProvider singletonProvider113 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service112.class), Task112, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider113);
        }
        Task113 Task113 = app.ui.Task113.INSTANCE;
        SingletonProvider singletonProvider114 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service113.class), Task113, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider114);
        }
        Task114 Task114 = app.ui.Task114.INSTANCE;
        SingletonProvider singletonProvider115 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service114.class), Task114, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider115);
        }
        Task115 Task115 = app.ui.Task115.INSTANCE;
        SingletonProvider singletonProvider116 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service115.class), Task115, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider116);
        }
        Task116 Task116 = app.ui.Task116.INSTANCE;
        SingletonProvider singletonProvider117 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service116.class), Task116, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider117);
        }
        Task117 Task117 = app.ui.Task117.INSTANCE;
        SingletonProvider singletonProvider118 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service117.class), Task117, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider118);
        }
        Task118 Task118 = app.ui.Task118.INSTANCE;
        // Task118 is bound under SettingsModel rather than Service118. The entry after it switches
        // to a non-Task supplier.
        SingletonProvider singletonProvider119 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(SettingsModel.class), Task118, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider119);
        }
        // ItemWrapperFunction supplies ItemWrapper.
        ItemWrapperFunction itemWrapperFunction = app.ui.ItemWrapperFunction.INSTANCE;
        // ItemWrapperFunction fills position 120, so the Task sequence continues at Task120 with
        // singletonProvider121.
        SingletonProvider singletonProvider120 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(ItemWrapper.class), itemWrapperFunction, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider120);
        }
        Task120 Task120 = app.ui.Task120.INSTANCE;
        SingletonProvider singletonProvider121 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service120.class), Task120, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider121);
        }
        Task121 Task121 = app.ui.Task121.INSTANCE;
        SingletonProvider singletonProvider122 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service121.class), Task121, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider122);
        }
        Task122 Task122 = app.ui.Task122.INSTANCE;
        SingletonProvider singletonProvider123 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service122.class), Task122, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider123);
        }
        Task123 Task123 = app.ui.Task123.INSTANCE;
        SingletonProvider singletonProvider124 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service123.class), Task123, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider124);
        }
        Task124 Task124 = app.ui.Task124.INSTANCE;
        SingletonProvider singletonProvider125 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service124.class), Task124, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider125);
        }
        Task125 Task125 = app.ui.Task125.INSTANCE;
        // Task125 is bound under SaveComponents instead of Service125. Provider numbering is
        // unaffected.
        SingletonProvider singletonProvider126 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(SaveComponents.class), Task125, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider126);
        }
        Task126 Task126 = app.ui.Task126.INSTANCE;
        SingletonProvider singletonProvider127 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service126.class), Task126, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider127);
        }
        Task127 Task127 = app.ui.Task127.INSTANCE;
        SingletonProvider singletonProvider128 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service127.class), Task127, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider128);
        }
        Task128 Task128 = app.ui.Task128.INSTANCE;
        SingletonProvider singletonProvider129 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service128.class), Task128, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider129);
        }
        Task129 Task129 = app.ui.Task129.INSTANCE;
        SingletonProvider singletonProvider130 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service129.class), Task129, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider130);
        }
        Task130 Task130 = app.ui.Task130.INSTANCE;
        SingletonProvider singletonProvider131 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service130.class), Task130, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider131);
        }
        ServiceFactory serviceFactory = app.ui.ServiceFactory.DEFAULT_INSTANCE;
        // The supplier here comes from DEFAULT_INSTANCE rather than INSTANCE, so the field name
        // must be kept when editing this block. It fills position 132 under the ServiceWrapper
        // key, between Task130 and Task132.
        SingletonProvider singletonProvider132 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(ServiceWrapper.class), serviceFactory, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider132);
        }
        Task132 Task132 = app.ui.Task132.INSTANCE;
        SingletonProvider singletonProvider133 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service132.class), Task132, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider133);
        }
        Task133 Task133 = app.ui.Task133.INSTANCE;
        SingletonProvider singletonProvider134 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service133.class), Task133, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider134);
        }
        Task134 Task134 = app.ui.Task134.INSTANCE;
        SingletonProvider singletonProvider135 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service134.class), Task134, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider135);
        }
        Task135 Task135 = app.ui.Task135.INSTANCE;
        SingletonProvider singletonProvider136 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service135.class), Task135, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider136);
        }
        Task136 Task136 = app.ui.Task136.INSTANCE;
        SingletonProvider singletonProvider137 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service136.class), Task136, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider137);
        }
        Task137 Task137 = app.ui.Task137.INSTANCE;
        // Task137 is bound under ViewModelState rather than Service137. It is the last Task entry
        // in this method with a key outside the ServiceN naming.
        SingletonProvider singletonProvider138 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(ViewModelState.class), Task137, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider138);
        }
        Task138 Task138 = app.ui.Task138.INSTANCE;
        SingletonProvider singletonProvider139 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service138.class), Task138, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider139);
        }
        // DualProviderFunction supplies DualProvider.
        DualProviderFunction dualProviderFunction = app.ui.DualProviderFunction.INSTANCE;
        // DualProviderFunction fills position 140, the last of the non-Task suppliers in the
        // sequence.
        SingletonProvider singletonProvider140 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(DualProvider.class), dualProviderFunction, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider140);
        }
        // Final block: Task140 is keyed on Service140 and yields singletonProvider141, bringing
        // the total to 141 bind calls. The method then returns with no summary. Only the registry
        // can tell which of the providers were actually added, because each add depended on
        // isActive at that moment.
        Task140 Task140 = app.ui.Task140.INSTANCE;
        SingletonProvider singletonProvider141 = PreferenceWriter.bind(new BindingDescriptor(KeyFactory.get(Service140.class), Task140, 1), registry);
        if (registry.isActive()) {
            registry.add(singletonProvider141);
        }
    }
}
