/*
 * Builds the list behind an apps panel and publishes its headers to observers. The list holds a
 * starred header, a top spacer, the loaded app entries, and two or three settings entries.
 * Construction reads two preferences and fixes the optional search action from the toolbar flag.
 * It then clears entitlement state, attaches, and registers with the search index. computeValue
 * drives the suspending loadValue, which loads items off the main thread and writes the headers
 * into itemState before returning both lists.
 */
package app.ui

import dralalio.launcher.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Panel model listing the starred items, followed by entries that carry the
 * launcher settings payload.
 */
internal class AppsPanelController(
    parent: ScopedItem?, payload: Payload, coroutineScope: AppCoroutineScope, searchIndex: AppSearchIndex, animator: TransitionAnimator
) :
    AbstractDeferredModel(
        payload,
        ItemKey.ALL,
        intArrayOf(9, 3),
        false,
        parent,
    ),
    SesameIntegrationCallbacks {

    private val appSearchIndex = searchIndex
    private val iconProvider = animator
    /**
     * With the toolbar shown, no search action is built, so the action config is null.
     */
    @JvmField
    var toolbarEnabled = preferences.getBoolean("KEY_TOOLBAR", false)

    // Observers told when the panel's settings (such as the toolbar flag) change.
    @JvmField
    val listeners = SectionChangeNotifier()
    /**
     * Fixed once at construction from the toolbar flag read just above; changing toolbarEnabled
     * later does not rebuild or clear this action.
     */
    private val searchItem = when {
        toolbarEnabled -> null
        else -> ActionConfig(
            drawableResId = R.drawable.ic_ip_act_search,
            title = context.getString(R.string.search_apps_hint),
            enabled = true,
        )
    }
    private var tintBackground = preferences.getBoolean(
        "dralalio.launcher.key.TINT_ALL_APPS_AND_SEARCH_BACKGROUND",
        true,
    )
    private val starItem = SectionInfo(
        R.drawable.ic_star_small, "", actionIconRes = R.drawable.ic_ip_act_star
    )
    private val settingsItem = SectionInfo(
        R.drawable.ic_circle_small, context.getString(R.string.niagara_launcher), actionIconRes = R.drawable.ic_ip_act_settings
    )

    /**
     * Null whenever the toolbar preference is on; the toolbar then has no search action.
     */
    override fun getActionConfig(): ActionConfig? = searchItem

    override fun isEnabled(): Boolean = false

    /**
     * Returns the tint-background preference as read at construction, which defaults to true when
     * unset.
     */
    override fun isInitialized(): Boolean = tintBackground

    override fun onBindFab(button: FloatingActionButton) {
        repository.requestRefresh(false)
    }

    override fun onFabScroll(button: FloatingActionButton, f: Float): Boolean {
        repository.requestRefresh(false)
        return true
    }

    /**
     * Runs after the property initializers above, so the search index and the settings items are
     * already set when this instance is handed to ResultHelper.register.
     */
    init {
        EntitlementRepository.clear()
        attach()
        ResultHelper.register(appSearchIndex, this)
    }

    /**
     * Starts loadValue with scope as its continuation and no dispatcher interception until its
     * first suspension. The return is either the finished ComputedResult or the
     * coroutine-suspended marker, and in that case the result arrives later through scope.
     */
    override fun computeValue(scope: ResultListener2): Any? = ::loadValue.startCoroutineUninterceptedOrReturn(scope)

    private suspend fun loadValue(): Any? {
        val appItems = withContext(Dispatchers.IO) { loadItems() }
        // Sized by the item count only, and the spacer and settings entries are added on top.
        // Example: five items with entitlement give 1 + 5 + 3 = 9 entries.
        val builder = ItemsBuilder(appItems.size)

        val headers = builder.headers
        headers.add(SectionHeader(starItem, -1))

        builder.add(FixedHeightItem((host as AppPreferences).topSpacing))
        for (item in appItems) {
            builder.add((dataSource as EntrySource).add(ItemEntry(item = item)))
        }
        // Trailing entries all carry the settings payload
        if ((appSearchIndex as EntitlementProvider).isEntitled()) {
            builder.add(ItemEntry(0, iconProvider.getIcon(20), payload = settingsItem))
        }
        builder.add(ItemEntry(0, iconProvider.getIcon(24), payload = settingsItem))
        builder.add(ItemEntry(0, iconProvider.getIcon(21), payload = settingsItem))
        // Headers are always stored, but liveItems is written only while something observes it, so
        // an unobserved panel skips that update.
        itemState.apply {
            items = headers
            if (isObserved) {
                liveItems.value = headers
            }
        }
        return ComputedResult(builder.entries, headers)
    }

}
