/*
 * The three reload kinds passed through LabelLoader.loadLabels to refresh.
 */
package app.ui;

// What a label/icon refresh reloads: all labels, all icons, or every property of the apps.
public enum LabelType {
    ALL_LABELS,
    ALL_ICONS,
    APP_ALL_PROPERTIES
}
