/*
 * Collects unrelated launcher helpers in one class that also implements many single-purpose
 * interfaces, so one instance can be passed to any of them. Companion helpers parse icon-pack XML
 * (getXmlParser feeds loadIconPack, which builds an IconComposer and a LoadedIconPack), resolve
 * string references, format names and durations, and start activities or restart the process.
 * Instance methods wrap an install-referrer setup in a coroutine, open su or sh shells and cache
 * the latest one in ShellCache, register encoders, parse JSON colors and gate a
 * restricted-settings prompt. The class declares no instance fields, so every instance behaves the
 * same and the many interface overrides mostly return fixed values or do nothing.
 */
package app.ui

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Path
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.TextUtils
import android.text.method.TransformationMethod
import android.util.ArrayMap
import android.util.Log
import android.util.Xml
import android.view.View
import android.view.inputmethod.InputConnection

import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import androidx.appcompat.view.menu.MenuPresenter.Callback as MenuCallback
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.IntentCompat
import androidx.emoji2.text.EmojiSpan as EmojiGlyphSpan
import androidx.lifecycle.ReportFragment as EventReportingFragment
import androidx.sqlite.db.SupportSQLiteOpenHelper as DatabaseHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as DatabaseConfig
import androidx.sqlite.db.SupportSQLiteOpenHelper.Factory as DatabaseHelperFactory

import com.airbnb.lottie.parser.moshi.JsonReader as JsonTokenReader

import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity

import com.topjohnwu.superuser.NoShellException

import java.io.FileNotFoundException
import java.io.IOException
import java.io.IOException as JsonReadException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import kotlin.system.exitProcess

import kotlinx.coroutines.suspendCancellableCoroutine

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Implements every listed interface at once, so the same object can be given wherever any one of
 * them is expected; most of the overrides below are fixed-value or empty bodies.
 */
class AppUtils() : ReferrerFetcher, TextTransformHelper, StringLookup, ShellLauncher, DatabaseHelperFactory,
        TimeSource, EncoderConfigurer, MenuCallback, JsonValueParser, SettingsGate, ValueMapper, SignatureSource,
        LevelLogger, ShutdownHandle {

    /**
     * The argument is accepted only to match a call shape and is ignored; the object is the same
     * as one built with no arguments.
     */
    constructor(marker: Any?) : this()

    companion object {

        // Starts as null; as a @JvmField var it is read and replaced directly as a static field
        // with no accessor, so callers must handle null.
        @JvmField var sharedState: SharedState? = null

        // Also null until assigned; nothing in this class sets it.
        @JvmField var current: AppUtils? = null

        // Fifteen separate instances, alpha through omicron, are created when the companion is
        // first initialized; since the class holds no state they differ only by identity.
        @JvmField val alpha = AppUtils()
        @JvmField val beta = AppUtils()
        @JvmField val gamma = AppUtils()
        @JvmField val delta = AppUtils()
        @JvmField val epsilon = AppUtils()
        @JvmField val zeta = AppUtils()
        @JvmField val eta = AppUtils()
        @JvmField val theta = AppUtils()
        @JvmField val iota = AppUtils()
        @JvmField val kappa = AppUtils()
        @JvmField val lambda = AppUtils()
        @JvmField val mu = AppUtils()
        @JvmField val nu = AppUtils()
        @JvmField val xi = AppUtils()
        @JvmField val omicron = AppUtils()

        @JvmStatic
        fun loadIconPack(context: Context, iconPack: IconPackSource): LoadedIconPack {
            // May be null when the pack has neither an xml resource nor an asset of that name; the
            // loop below then never runs and the pack is built from the defaults.
            val parser = getXmlParser(iconPack, "appfilter")
            val backImages = ArrayList<String>()
            // Maps a component string to a drawable name; a repeated component keeps the last
            // drawable seen. Capacity 512 only presizes the map.
            val components = ArrayMap<String, String>(512)
            val letterRange = 'a'..'z'
            var frontImage: String? = null
            var maskImage: String? = null
            var scale = 1.0f
            try {
                // Only start tags are examined; text, end tags and unknown tag names fall through,
                // and tags are matched by name wherever they sit in the tree.
                while (parser != null && parser.next() != XmlPullParser.END_DOCUMENT) {
                    if (parser.eventType != XmlPullParser.START_TAG) {
                        continue
                    }
                    when (parser.name) {
                        "iconback" -> {
                            // Every attribute value of an iconback tag is added regardless of its
                            // name, and repeated iconback tags keep appending.
                            for (i in 0 until parser.attributeCount) {
                                backImages.add(parser.getAttributeValue(i))
                            }
                        }
                        "iconmask" -> {
                            // Prefers the img attribute and falls back to the first attribute; a
                            // tag with no attributes clears the value, and a later iconmask
                            // overwrites an earlier one.
                            maskImage = if (parser.attributeCount <= 0) {
                                null
                            } else {
                                parser.getAttributeValue(null, "img") ?: parser.getAttributeValue(0)
                            }
                        }
                        "iconupon" -> {
                            frontImage = if (parser.attributeCount <= 0) {
                                null
                            } else {
                                parser.getAttributeValue(null, "img") ?: parser.getAttributeValue(0)
                            }
                        }
                        "item" -> {
                            val component = parser.getAttributeValue(null, "component")
                            if (component != null) {
                                val drawable = parser.getAttributeValue(null, "drawable")
                                // Empty or missing drawable names are dropped, so an item never
                                // maps to an empty string.
                                if (drawable != null && drawable.isNotEmpty()) {
                                    val initial = drawable.first()
                                    // only drawable names that can be valid resource names
                                    if (initial in letterRange || (initial == '_' && drawable.length > 1)) {
                                        components[component] = drawable
                                    }
                                }
                            }
                        }
                        "scale" -> {
                            // Each scale tag starts over from 1.0, so a tag whose factor is
                            // missing or unparsable (say "big") leaves the scale at 1.0 rather
                            // than at an earlier value.
                            scale = 1.0f
                            if (parser.attributeCount > 0) {
                                val factor = parser.getAttributeValue(null, "factor") ?: parser.getAttributeValue(0)
                                try {
                                    scale = factor.toFloat()
                                } catch (e: NumberFormatException) {
                                    scale = 1.0f
                                }
                            }
                        }
                    }
                }
            } catch (e: XmlPullParserException) {
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
            val composer = IconComposer(iconPack, backImages, frontImage, maskImage, scale)
            return LoadedIconPack(components, iconPack, composer, context)
        }

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun parseQuery(url: String): LinkedHashMap<String, String> {
            val result = LinkedHashMap<String, String>()
            // Splits on every '&' and skips empty pieces, so "a=1&&b=2" yields two entries.
            for (item in url.split("&")) {
                if (item.isEmpty()) continue
                // Splits only at the first '=': "a=1=2" gives name "a" and value "1=2", and "c"
                // with no '=' gives value "". A repeated name overwrites the value but keeps its
                // first position in the LinkedHashMap.
                val name = item.substringBefore("=")
                val value = item.substringAfter("=", "")
                // URLDecoder also turns '+' into a space and throws IllegalArgumentException on a
                // malformed % escape, which is not caught here.
                result[URLDecoder.decode(name, "UTF-8")] = URLDecoder.decode(value, "UTF-8")
            }
            return result
        }

        @JvmStatic
        fun forwardToFragment(activity: Activity, result: ScanResult) {
            // Does nothing unless the activity is a MainActivity whose main fragment implements
            // the listener.
            val mainActivity = activity as? MainActivity ?: return
            val mainFragment = mainActivity.getMainFragment()
            if (mainFragment is WhitelistableScanResultListener) {
                mainFragment.onScanResult(result)
            }
        }

        @JvmStatic
        fun resolveStringReference(iconPack: IconPackSource, label: String): String {
            var result = label
            val resources = iconPack.resources
            val packageName = iconPack.packageName
            try {
                // Labels without a leading '@' are returned unchanged.
                if (label.startsWith("@")) {
                    val reference = label.substring(1)
                    // "@123" is first tried as a numeric id; "@string/app_name" fails toInt and is
                    // split into type "string" and name "app_name", which are looked up in the
                    // pack's own package.
                    result = try {
                        resources.getString(reference.toInt())
                    } catch (e: NumberFormatException) {
                        val parts = reference.split('/').dropLastWhile { it.isEmpty() }.toTypedArray()
                        check(parts.size >= 2)
                        resources.getString(resources.getIdentifier(parts[1], parts[0], packageName))
                    } catch (e: Resources.NotFoundException) {
                        val parts = reference.split('/').dropLastWhile { it.isEmpty() }.toTypedArray()
                        check(parts.size >= 2)
                        resources.getString(resources.getIdentifier(parts[1], parts[0], packageName))
                    }
                }
            } catch (e: Exception) {
            }
            return result
        }

        @JvmStatic
        fun deleteSurroundingEmoji(connection: InputConnection?, editable: Editable?, beforeLength: Int,
                                   afterLength: Int, inCodePoints: Boolean): Boolean {
            val lock = EmojiRegistry.lock
            var handled = false
            // Works only with both objects present, non-negative lengths and a collapsed caret
            // (start equals end); a range selection returns false without touching the text.
            if (editable != null && connection != null && beforeLength >= 0 && afterLength >= 0) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var start: Int
                    var end: Int
                    // In code-point mode each count covers one full character, so a surrogate pair
                    // is stepped over as a single unit.
                    if (inCodePoints) {
                        // step back over whole code points; a broken surrogate pair gives -1
                        start = selectionStart
                        var remaining = Math.max(beforeLength, 0)
                        val textLength = editable.length
                        if (start < 0 || textLength < start || remaining < 0) {
                            start = -1
                        } else {
                            var pendingLow = false
                            while (remaining > 0) {
                                start--
                                if (start < 0) {
                                    // Running off the start of the text clamps to 0, unless a low
                                    // surrogate is waiting for its high half, which makes the
                                    // range invalid.
                                    start = if (pendingLow) -1 else 0
                                    break
                                }
                                // Example: text "ab" plus an emoji stored as two chars, caret at
                                // 4, beforeLength 1. Index 3 is a low surrogate, so pendingLow is
                                // set; index 2 is its high surrogate, the count drops to 0 and
                                // start ends at 2.
                                val c = editable[start]
                                if (pendingLow) {
                                    if (!Character.isHighSurrogate(c)) {
                                        start = -1
                                        break
                                    }
                                    remaining--
                                    pendingLow = false
                                } else if (!Character.isSurrogate(c)) {
                                    remaining--
                                } else if (Character.isHighSurrogate(c)) {
                                    start = -1
                                    break
                                } else {
                                    pendingLow = true
                                }
                            }
                        }
                        // step forward over whole code points; a broken surrogate pair gives -1
                        end = selectionEnd
                        var remainingAfter = Math.max(afterLength, 0)
                        val length = editable.length
                        if (end < 0 || length < end || remainingAfter < 0) {
                            end = -1
                        } else {
                            var pendingLow = false
                            while (remainingAfter > 0) {
                                // Reaching the end of the text stops early with end at the length,
                                // unless it stops in the middle of a pair.
                                if (end >= length) {
                                    if (pendingLow) {
                                        end = -1
                                    }
                                    break
                                }
                                val c = editable[end]
                                if (pendingLow) {
                                    if (!Character.isLowSurrogate(c)) {
                                        end = -1
                                        break
                                    }
                                    remainingAfter--
                                    end++
                                    pendingLow = false
                                } else if (!Character.isSurrogate(c)) {
                                    remainingAfter--
                                    end++
                                } else if (Character.isLowSurrogate(c)) {
                                    end = -1
                                    break
                                } else {
                                    end++
                                    pendingLow = true
                                }
                            }
                        }
                        // An invalid range in either direction makes the method return false with
                        // nothing deleted.
                        if (start == -1 || end == -1) {
                            return handled
                        }
                    } else {
                        // In char mode the counts are plain char offsets, clamped to the text
                        // bounds.
                        start = Math.max(selectionStart - beforeLength, 0)
                        end = Math.min(selectionEnd + afterLength, editable.length)
                    }
                    // Only EmojiGlyphSpan spans in the range count; with none found the method
                    // returns false and leaves the text alone.
                    val spans = editable.getSpans(start, end, EmojiGlyphSpan::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // The deletion range grows to cover each span completely, so an emoji
                            // is never cut in half even when the requested range ends inside it.
                            start = Math.min(spanStart, start)
                            end = Math.max(spanEnd, end)
                        }
                        val from = Math.max(start, 0)
                        val to = Math.min(end, editable.length)
                        // The delete is wrapped in a batch edit on the connection around the
                        // change to the editable.
                        connection.beginBatchEdit()
                        editable.delete(from, to)
                        connection.endBatchEdit()
                        // True tells the caller the surrounding text was already deleted here.
                        handled = true
                    }
                }
            }
            return handled
        }

        @JvmStatic
        fun sendFeedbackEmail(context: Context) {
            val subject = context.getString(R.string.mail_subject, "1.10.3")
            // ACTION_SENDTO with a bare mailto: URI limits the choice to apps that handle mail;
            // the recipient comes from EXTRA_EMAIL, which takes an array.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                val emails = arrayOf(context.getString(R.string.support_mail_address))
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, emails)
                putExtra(Intent.EXTRA_SUBJECT, subject)
                // The body starts empty.
                putExtra(Intent.EXTRA_TEXT, "" as CharSequence)
            }
            // Starting the activity is left to IntentUtils, with no extra options.
            IntentUtils.startActivity(context, intent, null)
        }

        @JvmStatic
        fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            // A single straight segment from the first point to the second.
            val path = Path()
            path.moveTo(x1, y1)
            path.lineTo(x2, y2)
            return path
        }

        @JvmStatic
        fun formatDuration(context: Context, milliseconds: Long): String {
            // Whole hours first, then the minutes left over; seconds are dropped. For 5,430,000
            // ms: 5,430,000 / 3,600,000 = 1 hour, remainder 1,830,000 / 60,000 = 30 minutes.
            val hours = (milliseconds / 3_600_000).toInt()
            val minutes = (milliseconds % 3_600_000 / 60_000).toInt()
            val resources = context.resources
            // Each quantity picks its own plural form, and the two parts are joined with one
            // space, even when hours is 0.
            return "${resources.getQuantityString(R.plurals.duration_hours_shortest, hours, hours)} " +
                    resources.getQuantityString(R.plurals.duration_minutes_shortest, minutes, minutes)
        }

        @JvmStatic
        fun newSlot(value: Any?, temporal: Int): ValueSlot =
            ValueSlot(value, temporal, SlotMode.PRIMARY)

        @JvmStatic
        fun prettifyName(text: CharSequence, splitCamelCase: Boolean): StringBuilder {
            val builder = StringBuilder(text.length + 1)
            // Camel-case splitting is applied only when the text has at least one lowercase
            // letter, so all-caps input such as "HELLO_WORLD" is not split per letter and becomes
            // "Hello World".
            val hasLowerCase = splitCamelCase && text.any { Character.isLetter(it) && Character.isLowerCase(it) }
            // The first letter, and each letter after a separator or camel break, is uppercased;
            // every other letter is lowercased.
            var capitalizeNext = true
            var digitSeen = false
            for (c in text) {
                if (Character.isDigit(c)) {
                    // digitSeen is never reset, so only the first digit in the text can get a
                    // space before it; a leading digit gets none, and since digits do not clear
                    // capitalizeNext, "2fast" becomes "2Fast".
                    if (!capitalizeNext && !digitSeen) {
                        builder.append(' ')
                    }
                    builder.append(c)
                    digitSeen = true
                } else if (c != '_' && c != '-' && c != '.' && c != ' ') {
                    // Example with splitting on: "my_app2Name" gives M, y, space for '_', A, p, p,
                    // a space and 2, then a space before the uppercase N, giving "My App 2 Name".
                    if (hasLowerCase && !capitalizeNext && Character.isUpperCase(c)) {
                        builder.append(' ')
                        capitalizeNext = true
                    }
                    builder.append(if (capitalizeNext) Character.toUpperCase(c) else Character.toLowerCase(c))
                    capitalizeNext = false
                } else if (!capitalizeNext) {
                    builder.append(' ')
                    capitalizeNext = true
                }
            }
            return builder
        }

        @JvmStatic
        fun getXmlParser(context: IconPackSource, name: String): XmlPullParser? {
            val packageName = context.packageName
            val resources = context.resources
            try {
                // A compiled res/xml resource in the pack is tried first; id 0 means there is
                // none.
                val resourceId = resources.getIdentifier(name, "xml", packageName)
                if (resourceId != 0) {
                    return resources.getXml(resourceId)
                } else {
                    // The fallback reads "<name>.xml" from the pack's assets as UTF-8 with a fresh
                    // pull parser.
                    return XmlPullParserFactory.newInstance().newPullParser().apply {
                        setInput(resources.assets.open("$name.xml"), Xml.Encoding.UTF_8.toString())
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // ignore
            } catch (e: FileNotFoundException) {
                // A missing asset is reported with a message naming the file and package instead
                // of the original exception.
                ErrorReporter.report(FileNotFoundException("File $name could not be found for package $packageName"))
            } catch (e: IOException) {
                ErrorReporter.report(e)
            } catch (e: XmlPullParserException) {
                ErrorReporter.report(e)
            }
            // Every failure path returns null, which callers must handle.
            return null
        }

        @JvmStatic
        fun startActivityChooser(context: Context, intent: Intent, options: Bundle?, flags: Int) {
            var extras = options
            // Flag bit 4 replaces any passed options with a slide animation bundle, so the
            // caller's options are discarded in that case.
            if ((flags and 4) != 0) {
                extras = ActivityOptionsCompat.makeCustomAnimation(
                    context, R.anim.slide_in_bottom, R.anim.slide_out_top).toBundle()
                // toBundle can return null; a fresh Bundle is used so the extra below can still be
                // added.
                if (extras == null) {
                    extras = Bundle()
                }
                if (SdkVersions.atLeastS) {
                    extras.putInt("android.activity.splashScreenStyle", 1)
                }
            }
            try {
                // Flag bit 8 is passed to IntentUtils.applyChooserOption as copy.
                val copy = (flags and 8) != 0
                // The chooser is created with a null title.
                val chooser = Intent.createChooser(intent, null)
                IntentUtils.applyChooserOption(chooser, copy)
                context.startActivity(chooser, extras)
            } catch (e: ActivityNotFoundException) {
                // When nothing can handle the chooser, a generic error toast is shown instead.
                ToastHelper.show(context, R.string.error_unknown, context, 0)
            }
        }

        @JvmStatic
        fun joinLimited(coll: Iterable<*>, limit0: Int, join: String?, transform: ItemFormatter): String {
            val result = StringBuilder()
            // A non-null join is written first, as a prefix, and is not used as the separator;
            // items are always separated by ", ".
            if (join != null) {
                result.append(join)
            }
            var count = 0
            // A negative limit0 means no limit. Example with limit0 2 and items a, b, c, d: count
            // hits 3 on the third item and breaks, giving "a, b", and because 2 < 3 " +2" is added
            // (4 items minus 2).
            for (item in coll) {
                count++
                if (limit0 >= 0 && count > limit0) {
                    break
                }
                if (count > 1) {
                    result.append(", ")
                }
                result.append(transform.format(item) as CharSequence)
            }
            if (limit0 >= 0 && limit0 < count) {
                // count() walks the collection a second time to find the full size, so the
                // iterable must allow being iterated twice.
                result.append(" +${coll.count() - limit0}")
            }
            return result.toString()
        }

        @JvmStatic
        fun createViewBounds(view: View, relativeX: Int, relativeY: Int, width: Int, height: Int) =
            ActivityOptionsCompat.makeClipRevealAnimation(view, relativeX, relativeY, width, height)

        @JvmStatic
        fun restartApp(context: Context) {
            // The system service is looked up with a nullable cast, so a missing AlarmManager
            // falls through to the toast.
            val manager = ContextServices.getSystemService(context, AlarmManager::class.java) as AlarmManager?
            if (manager != null) {
                val flags = if (SdkVersions.atLeastS) 335544320 else 268435456
                // A one-shot alarm 100 ms ahead launches HomeActivity; exitProcess then ends the
                // current process at once, so the new launch starts in a fresh process.
                manager.set(1, System.currentTimeMillis() + 100,
                    PendingIntent.getActivity(context, 15476, Intent(context, HomeActivity::class.java), flags))
                // exitProcess never returns, so the toast below runs only when no AlarmManager was
                // found.
                exitProcess(0)
            }
            ToastHelper.show(context, R.string.error_unknown, context, 0)
        }

        @JvmStatic
        fun isParcelableExtraOfType(intent: Intent, name: String, type: Class<*>): Boolean {
            // Newer API levels use the typed IntentCompat getter; older ones use the plain
            // getParcelableExtra.
            val extra = if (SdkVersions.atLeastTiramisu)
                IntentCompat.getParcelableExtra(intent, name, Parcelable::class.java) as Parcelable?
            else
                intent.getParcelableExtra<Parcelable>(name)
            // Returns false only when the extra exists and is not an instance of type; a missing
            // extra counts as valid.
            return extra == null || type.isInstance(extra)
        }

        @JvmStatic
        fun registerLifecycleDispatcher(activity: Activity) {
            // Activity lifecycle callbacks are registered only on API 29 and above; the reporting
            // fragment below is added on every level.
            if (Build.VERSION.SDK_INT >= 29) {
                activity.registerActivityLifecycleCallbacks(ActivityEventCallbacks())
            }
            val fragmentManager = activity.fragmentManager
            // The tag check keeps repeated calls from adding a second reporting fragment.
            if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                fragmentManager.beginTransaction().add(EventReportingFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit()
                // commit is asynchronous; executing pending transactions attaches the fragment
                // right away.
                fragmentManager.executePendingTransactions()
            }
        }

    }

    suspend fun fetchInstallReferrer(context: Context?): InstallReferrerInfo {
        if (context == null) {
            // A null context throws before any client is created.
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        val client = InstallReferrerState(context)
        // The listener receives the continuation, and the coroutine stays suspended until that
        // continuation is resumed.
        val details = suspendCancellableCoroutine<InstallReferrerInfo> { continuation ->
            val listener = ReferrerSetupListener(client, continuation)
            val state = client.clientState
            // The branch depends on the client's current state: state 2 with both service and
            // connection present reports code 0 at once, states 1 and 3 report code 3, and any
            // other state tries to bind.
            if (state == 2 && client.service != null && client.serviceConnection != null) {
                Log.isLoggable("InstallReferrerClient", Log.VERBOSE)
                listener.onSetupFinished(0)
            } else if (state == 1) {
                Log.isLoggable("InstallReferrerClient", Log.WARN)
                listener.onSetupFinished(3)
            } else if (state == 3) {
                Log.isLoggable("InstallReferrerClient", Log.WARN)
                listener.onSetupFinished(3)
            } else {
                Log.isLoggable("InstallReferrerClient", Log.VERBOSE)
                val intent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
                // An explicit component limits the query to that one service.
                intent.component = ComponentName("com.android.vending",
                    "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
                val clientContext = client.context
                val services = clientContext.packageManager.queryIntentServices(intent, 0)
                val serviceInfo = if (services != null && !services.isEmpty()) services[0].serviceInfo else null
                if (serviceInfo != null) {
                    val packageName = serviceInfo.packageName
                    val name = serviceInfo.name
                    // The resolved service must belong to the expected package and have a class
                    // name; otherwise setup ends with code 2.
                    if ("com.android.vending" == packageName && name != null) {
                        val packageManager = clientContext.packageManager
                        // The installed version of that package must reach a fixed minimum version
                        // code; an unknown package counts as unsupported.
                        val supported = try {
                            packageManager.getPackageInfo("com.android.vending", 128).versionCode >= 80837300
                        } catch (e: PackageManager.NameNotFoundException) {
                            false
                        }
                        if (supported) {
                            val bindIntent = Intent(intent)
                            val connection = ReferrerServiceConnection(client, listener, 0)
                            // The connection is saved on the client before binding so the cleanup
                            // after resumption can unbind it.
                            client.serviceConnection = connection
                            // null when binding was refused by a SecurityException
                            val bound = try {
                                clientContext.bindService(bindIntent, connection, 1)
                            } catch (e: SecurityException) {
                                Log.isLoggable("InstallReferrerClient", Log.WARN)
                                client.clientState = 0
                                listener.onSetupFinished(4)
                                null
                            }
                            // On a successful bind nothing is reported here; the connection object
                            // takes over. A refused bind resets the state to 0 and reports code 1.
                            if (bound == true) {
                                Log.isLoggable("InstallReferrerClient", Log.VERBOSE)
                            } else if (bound == false) {
                                Log.isLoggable("InstallReferrerClient", Log.WARN)
                                client.clientState = 0
                                listener.onSetupFinished(1)
                            }
                        } else {
                            Log.isLoggable("InstallReferrerClient", Log.WARN)
                            client.clientState = 0
                            listener.onSetupFinished(2)
                        }
                    } else {
                        Log.isLoggable("InstallReferrerClient", Log.WARN)
                        client.clientState = 0
                        listener.onSetupFinished(2)
                    }
                } else {
                    client.clientState = 0
                    Log.isLoggable("InstallReferrerClient", Log.VERBOSE)
                    listener.onSetupFinished(2)
                }
            }
            // Cancellation is handed to LambdaDispatcher with the client.
            continuation.invokeOnCancellation { LambdaDispatcher(27, client).invoke(it) }
        }
        // This cleanup runs only when the suspension returns a value; a cancellation or a
        // resumption with an exception throws past it.
        client.clientState = 3
        val connection = client.serviceConnection
        if (connection != null) {
            Log.isLoggable("InstallReferrerClient", Log.VERBOSE)
            // The service is unbound and the connection cleared, so a later call on the same
            // client cannot unbind it twice.
            client.context.unbindService(connection)
            client.serviceConnection = null
        }
        client.service = null
        return details
    }

    fun wrapTransformationMethod(method: TransformationMethod?): TransformationMethod? {
        // Returns the given method unchanged, null included.
        return method
    }

    override fun findValue(key: String?, fallback: String?): String? {
        // Always null for any key; the fallback is not used.
        return null
    }

    fun execShell(vararg arguments: String): ShellProcess {
        try {
            TextUtils.join(" ", arguments)
            // The arguments are passed as an argument array, so each one is a separate argument
            // and nothing is split on spaces.
            val process = Runtime.getRuntime().exec(arguments)
            val newShell = try {
                ShellProcess(this, process)
            } catch (e: IOException) {
                // A failure to build the ShellProcess and a failure to start the process both
                // surface as NoShellException.
                throw NoShellException(e)
            }
            // Outer lock on the ShellCache class, then on the slots array; with caching on, slot 0
            // is replaced by the newest shell, so only the latest one is kept.
            synchronized(ShellCache::class.java) {
                // keep the latest shell when caching is on
                if (ShellCache.enabled) {
                    val slots = ShellCache.slots
                    synchronized(slots) {
                        slots[0] = newShell
                    }
                }
            }
            // The new shell is returned whether or not it was cached.
            return newShell
        } catch (e: IOException) {
            throw NoShellException(e)
        }
    }

    override fun create(configuration: DatabaseConfig): DatabaseHelper {
        // Every setting is copied from the configuration; no defaults are added here.
        return PlatformDatabaseHelper(configuration.context, configuration.name, configuration.callback,
            configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery)
    }

    override fun currentTimeMillis(): Long {
        // Wall-clock time, so it can move if the device clock is changed.
        return System.currentTimeMillis()
    }

    fun setAllCaps(allCaps: Boolean) {}

    fun registerServices(context: EncoderRegistry) {
        val group = GroupEncoder.INSTANCE
        // Any registry that is not EncoderRegistryImpl makes this cast throw ClassCastException.
        val config = context as EncoderRegistryImpl
        // Each of the twenty-two encoders is registered for both an interface type and its Impl
        // class, so a lookup by either type finds the same instance.
        config.registerEncoder(GroupRecord::class.java, group)
        config.registerEncoder(GroupRecordImpl::class.java, group)
        val other = OtherEncoder.INSTANCE
        config.registerEncoder(OtherRecord::class.java, other)
        config.registerEncoder(OtherRecordImpl::class.java, other)
        val service = ServiceEncoder.INSTANCE
        config.registerEncoder(ServiceRecord::class.java, service)
        config.registerEncoder(ServiceRecordImpl::class.java, service)
        val presenter = PresenterEncoder.INSTANCE
        config.registerEncoder(PresenterRecord::class.java, presenter)
        config.registerEncoder(PresenterRecordImpl::class.java, presenter)
        val activity = ActivityEncoder.INSTANCE
        config.registerEncoder(ActivityRecord::class.java, activity)
        config.registerEncoder(ActivityRecordImpl::class.java, activity)
        val vm = VmEncoder.INSTANCE
        config.registerEncoder(VmRecord::class.java, vm)
        config.registerEncoder(VmRecordImpl::class.java, vm)
        val fragment = FragmentEncoder.INSTANCE
        config.registerEncoder(FragmentRecord::class.java, fragment)
        config.registerEncoder(FragmentRecordImpl::class.java, fragment)
        val step = StepEncoder.INSTANCE
        config.registerEncoder(StepRecord::class.java, step)
        config.registerEncoder(StepRecordImpl::class.java, step)
        val stepAdapter = StepAdapterEncoder.INSTANCE
        config.registerEncoder(StepAdapterRecord::class.java, stepAdapter)
        config.registerEncoder(StepAdapterRecordImpl::class.java, stepAdapter)
        val search = SearchEncoder.INSTANCE
        config.registerEncoder(SearchRecord::class.java, search)
        config.registerEncoder(SearchRecordImpl::class.java, search)
        val registry = RegistryEncoder.INSTANCE
        config.registerEncoder(RegistryRecord::class.java, registry)
        config.registerEncoder(RegistryRecordImpl::class.java, registry)
        val action = ActionEncoder.INSTANCE
        config.registerEncoder(ActionRecord::class.java, action)
        config.registerEncoder(ActionRecordImpl::class.java, action)
        val extractor = ExtractorEncoder.INSTANCE
        config.registerEncoder(ExtractorRecord::class.java, extractor)
        config.registerEncoder(ExtractorRecordImpl::class.java, extractor)
        val block = BlockEncoder.INSTANCE
        config.registerEncoder(BlockRecord::class.java, block)
        config.registerEncoder(BlockRecordImpl::class.java, block)
        val stepBlock = StepBlockEncoder.INSTANCE
        config.registerEncoder(StepBlockRecord::class.java, stepBlock)
        config.registerEncoder(StepBlockRecordImpl::class.java, stepBlock)
        val intent = IntentEncoder.INSTANCE
        config.registerEncoder(IntentRecord::class.java, intent)
        config.registerEncoder(IntentRecordImpl::class.java, intent)
        val controller = ControllerEncoder.INSTANCE
        config.registerEncoder(ControllerRecord::class.java, controller)
        config.registerEncoder(ControllerRecordImpl::class.java, controller)
        val browser = BrowserEncoder.INSTANCE
        config.registerEncoder(BrowserRecord::class.java, browser)
        config.registerEncoder(BrowserRecordImpl::class.java, browser)
        val detector = DetectorEncoder.INSTANCE
        config.registerEncoder(DetectorRecord::class.java, detector)
        config.registerEncoder(DetectorRecordImpl::class.java, detector)
        val workflow = WorkflowEncoder.INSTANCE
        config.registerEncoder(WorkflowRecord::class.java, workflow)
        config.registerEncoder(WorkflowRecordImpl::class.java, workflow)
        val coreAdapter = CoreAdapterEncoder.INSTANCE
        config.registerEncoder(CoreAdapterRecord::class.java, coreAdapter)
        config.registerEncoder(CoreAdapterRecordImpl::class.java, coreAdapter)
        val shortcutAdapter = ShortcutAdapterEncoder.INSTANCE
        config.registerEncoder(ShortcutAdapterRecord::class.java, shortcutAdapter)
        config.registerEncoder(ShortcutAdapterRecordImpl::class.java, shortcutAdapter)
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {}

    @Throws(JsonReadException::class)
    override fun parse(reader: JsonTokenReader, scale: Float): Any {
        // Accepts either a JSON array of numbers or bare numbers read straight from the current
        // position.
        val isArray = reader.peek() == JsonTokenReader.Token.BEGIN_ARRAY
        if (isArray) {
            reader.beginArray()
        }
        var red = reader.nextDouble()
        var green = reader.nextDouble()
        var blue = reader.nextDouble()
        // A fourth number is optional; without it the alpha is 1.0.
        var alpha = if (reader.peek() == JsonTokenReader.Token.NUMBER) {
            reader.nextDouble()
        } else {
            1.0
        }
        if (isArray) {
            reader.endArray()
        }
        // components in 0..1 are scaled to 0..255
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0
            green *= 255.0
            blue *= 255.0
            if (alpha <= 1.0) {
                alpha *= 255.0
            }
        }
        // toInt truncates, so 127.5 becomes 127 and the result is Color.argb(255, 255, 127, 0).
        return Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
    }

    suspend fun checkRestrictedSettings(context: Context, result: DialogHost, remoteFlags: ActionBarHelper): Boolean {
        // Below Tiramisu the check is skipped and the app is always treated as unrestricted.
        val restricted = if (SdkVersions.atLeastTiramisu) {
            val info = context.packageManager.getInstallSourceInfo(context.packageName)
            // Restricted when the package source differs from the value 2 and the installer is not
            // the package named here.
            info.packageSource != 2 && info.initiatingPackageName != "com.android.vending"
        } else {
            false
        }
        if (!restricted) {
            return true
        }
        // The remote flag can switch the explanation off; a null flag is treated like false and
        // leads to the prompt.
        val explanationDisabled = remoteFlags
            .getFlag("disable_restricted_settings_explanation")
        if (explanationDisabled == true) {
            return true
        }
        return checkRestrictedPermission(result)
    }

    override fun apply(input: Any?): Any? {
        // Input that is null or not a HeldItem makes the cast throw.
        return (input as HeldItem).extract()
    }

    fun getFilters(filters: Array<InputFilter>?): Array<InputFilter>? {
        // Returns the given filters unchanged.
        return filters
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // PackageManager throws NameNotFoundException when the package is not installed.
        return manager.getPackageInfo(packageName, 64).signatures
    }

    fun isEnabled(): Boolean {
        return false
    }

    fun logAtLevel(level: Int) {
        // Only levels below 4 reach the isLoggable call.
        if (4 > level) {
            Log.isLoggable("FirebaseCrashlytics", level)
        }
    }

    override fun reset() {}

    suspend fun checkRestrictedPermission(result: DialogHost): Boolean {
        // True only when the prompt answer is PromptAnswer.NEGATIVE; any other answer gives false.
        return Prompts.ask(result, PromptType.STANDARD) == PromptAnswer.NEGATIVE
    }

    override fun onEvent(code: Int, payload: Any?) {}

    override fun shutdown() {}

    fun createShell(): ShellProcess {
        var shell: ShellProcess? = null
        // A su shell is tried first; failing to start it counts as no candidate.
        val candidate = try {
            execShell("su")
        } catch (e: NoShellException) {
            null
        }
        if (candidate != null) {
            try {
                // A status of at least 1 accepts the su shell; if reading the status itself throws
                // NoShellException, the shell is kept anyway.
                if (candidate.status >= 1) {
                    shell = candidate
                }
            } catch (e: NoShellException) {
                shell = candidate
            }
        }
        // The fallback sh shell also replaces a rejected su shell in ShellCache when caching is
        // on, since execShell cached that one too. A NoShellException from sh is not caught here.
        if (shell == null) {
            synchronized(ShellConfig::class.java) {}
            shell = execShell("sh")
        }
        return shell
    }

    fun setEnabled(enabled: Boolean) {}

    override fun isAvailable(): Boolean {
        // Always reports availability, regardless of state.
        return true
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        // Returns false for every submenu, so nothing is handled here.
        return false
    }

}
