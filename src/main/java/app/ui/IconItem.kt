package app.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import dralalio.launcher.savesystem.Database
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

// Base class for the icon items, identified by their key.
abstract class IconItem(
    @JvmField val parent: ComponentKey,
    @JvmField val key: WidgetSpan,
    @JvmField val name:  String,
    @JvmField val owner: SortableItem,
    @JvmField val payload: WidgetDefaults,
    @JvmField val level: Int,
    env: WidgetEnvironment
) {
    /**
     * Secondary form that fixes level at 0.
     */
    constructor(
        parent: ComponentKey,
        key: WidgetSpan,
        name: String,
        owner: SortableItem,
        payload: SimpleWidgetDefaults,
        env: WidgetEnvironment
    ) : this(parent, key, name, owner, payload, 0, env)

    companion object {
        @JvmField
        val registry = CollectionArrays.newMap<ComponentKey, IconItem>()
        @JvmField
        val DEFAULT_COMPARATOR = FeedSorter(3)
        @JvmField
        val SMART_COMPARATOR = FeedSorter(4)
        @JvmField
        val iconSizeLarge = FeedSorter(5)
        // Instance counter used for assigning a unique number to each Icon Item
        @JvmField
        val idCounter = AtomicInteger()
    }
    // Internal Icon cache. 
    // This is used to cache the Drawable object associated with each Icon on first fetch
    var cachedDrawable: Drawable? = null
    var lastUpdated: Long = 0;
    // Values taken from the environment passed to the constructor
    val context = env.context
    val pool = env.pool
    val database: Database = env.database
    val flags = env.flags
    val focusable = env.focusable
    val extras = env.extras
    val appScope = env.userManager
    
    // Unique number assigned to each Icon Item. Its derived from the shared instance counter.
    @JvmField val instanceNumber = idCounter.getAndIncrement() 
    

    // Checks to see if the current icon is of type Shortcut. 
    // This is a simple type check to see if the Icon implements {Shortcut}
    open val isShortcut get() = this is Shortcut
    open val isPlaceholder: Boolean get() = false

    // Validates the key and the item for persistence.
    fun validateKey() {
        val allowed = key.id
        // SubId cannot equal 0, or need more than 24 bits.
        check(allowed != 0) { "SubId of $key is 0" }
        // SubId must be non-zero and fit in the low 24 bits; shifting right by 24 leaves zero only
        // when no higher bit is set.
        check(allowed ushr 24 == 0) { "SubId of $key exceeds bit range" }
        // Checks that the key's type fits in 8 bits.
        check(key.type ushr 8 == 0) { "Type of $key type exceeds bit range" }
        check(isPersistable) { "$this is not persistable because isPersistable is false." }
    }

    // When true, the pool keeps a weak reference to the item once its drawable is loaded
    open val isDynamic: Boolean get() = false
    open val isPinned: Boolean get() = false
    // Returns true if the instance of the icon is of type Shortcut
    open val isShortcutItem: Boolean get() = this is Shortcut

    open val isPersistable get() = this is Shortcut

    // Performs a check for current icons row ID
    val hasRowId get() = rowId != null

    open val isLocked: Boolean get() = false

    open val isVisible: Boolean get() = true

    open val isEnabled: Boolean get() = true

    // Whether the options panel lets the user pick another icon for the item, and give it another name
    open val isIconEditable: Boolean get() = true
    open val isRenamable: Boolean get() = isIconEditable

    open val rowId: Long? get() = null

    /**
     * Equality depends on the key alone, so two items with the same key are equal whatever their
     * name, owner or payload.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconItem) return false
        return key == other.key
    }

    /**
     * Kept consistent with equals: it hashes only the key.
     */
    override fun hashCode(): Int {
        return key.hash()
    }

    // Whether resolveIcon must yield a non-null result
    open val isAllowed: Boolean get() = true

    abstract suspend fun createDrawable(context: Context): Drawable?
    
    // Returns the cached drawable, creating it on first use
    suspend fun loadDrawable(context: Context): Drawable {
        // Once set, the cached drawable is returned as is, so createDrawable runs at most once per
        // successful load and the dynamic check below is skipped.
        if (cachedDrawable != null) return cachedDrawable!!
        // A null from createDrawable becomes a transparent drawable, so callers always get a
        // non-null result and the fallback is cached too.
        val drawable = createDrawable(context) ?: ColorDrawable(Color.TRANSPARENT)
        cachedDrawable = drawable

        // Let the pool track dynamic items
        if (isDynamic) {
            // Registered only on the first load, so each dynamic item is added to the pool once;
            // the weak reference lets the item be collected.
            pool.references.add(WeakReference(this))
        }
        return drawable
    }

    open suspend fun fetchIcon(holder: ConfigHolder): Any? {
        // Throws ClassCastException if the holder is not an AppWidgetHolder.
        return (holder as AppWidgetHolder).resolve(this, false)
    }

    suspend fun resolveIcon(holder: ConfigHolder): FeedList? {
        val result = fetchIcon(holder) as FeedList?
        check((result != null) == isAllowed)
        return result
    }

    override fun toString(): String {
        return "Ii(l=***, i=$key)"
    }

    abstract fun launch(
        taskTarget: TaskTarget,
        view: View? = null,
        viewState: ViewState? = null,
        bundle: Bundle? = BundleUtils.create(context, view)
    )

    open fun fillBounds(client: SesameClientRegistry, rect: Rect, bundle: Bundle?) {
        // Throws IllegalArgumentException for items that are not Shortcut instances.
        require(this.isShortcut)
        client.fillBounds(parent, null, rect, bundle)
    }
}
