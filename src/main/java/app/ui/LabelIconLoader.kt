package app.ui

private suspend fun LabelLoader.loadLabelIcons() {
    // First label results immediately
    loadLabels(LabelType.ALL_LABELS)
    // Then prepare the icon provider
    val iconProvider = LauncherFlags.instance().lazyServiceLocator.rootScope.get(null, IconProvider::class, null) as IconProvider
    // The icon provider is prepared only after the first label pass, so labels appear before icons
    // load.
    prepare(iconProvider)
    // And then load the icons
    loadLabels(LabelType.ALL_ICONS)
}
