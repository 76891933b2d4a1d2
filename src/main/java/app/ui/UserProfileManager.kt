/*
 * Maps Android user handles to serial numbers and back, for the current user and each profile the
 * UserManager reports. The current user's handle and serial are fixed at construction and answered
 * without locking. Other profiles live in two tables that refreshUserProfiles rebuilds together
 * under the instance lock, at startup and whenever a managed profile is added or removed. Quiet
 * mode changes run on the IO dispatcher, and their failures surface as
 * SetWorkProfileQuietModeException.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Process
import android.os.UserHandle
import android.os.UserManager
import android.util.ArrayMap
import dralalio.launcher.item_info.SetWorkProfileQuietModeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserProfileManager(
    context: Context,
    registry: Registry
) : AppCoroutineScope, IntentReceiver {

    @JvmField val myUserHandle: UserHandle
    private val myUserSerial: Long
    private val userManager: UserManager
    /**
     * Replaced as a whole on each refresh and read only while holding the instance lock.
     */
    private lateinit var serialsByHandle: ArrayMap<UserHandle, Long>
    private lateinit var userSerialCache: UserSerialCache<UserHandle>
    private val packageManager: PackageManager

    init {
        userManager = ContextServices.getSystemService(context, UserManager::class.java)
        packageManager = context.packageManager
        myUserHandle = Process.myUserHandle()
        myUserSerial = userManager.getSerialNumberForUser(myUserHandle)
        // Fills both lookup tables before any getter can read the lateinit fields, which would
        // otherwise throw.
        refreshUserProfiles()
        (registry as ProfileRegistry).userManager.addListener(this)
    }

    fun getSerialNumberForUser(userHandle: UserHandle?): Long {
        if (userHandle == myUserHandle) {
            return myUserSerial
        }

        // Null handles, and handles missing since the last refresh, yield -1.
        return if (userHandle == null) {
            -1L
        } else {
            synchronized(this) { serialsByHandle[userHandle] ?: -1L }
        }
    }

    fun getUserForSerialNumber(serialNumber: Long): UserHandle? {
        if (serialNumber == myUserSerial) {
            return myUserHandle
        }

        return synchronized(this) {
            // Returns null when no cached profile has this serial.
            userSerialCache.find(serialNumber, null)
        }
    }

    fun refreshUserProfiles() {
        synchronized(this) {
            // Fresh containers are assigned, so a removed profile leaves no stale entry behind.
            this.userSerialCache = UserSerialCache()
            this.serialsByHandle = ArrayMap()
            val profiles = userManager.userProfiles
            // A null profile list leaves both tables empty.
            if (profiles != null) {
                for (userHandle in profiles) {
                    val serial = userManager.getSerialNumberForUser(userHandle)
                    this.userSerialCache.add(serial, userHandle)
                    this.serialsByHandle.put(userHandle, serial)
                }
            }
        }
    }

    override fun onReceive(intent: Intent, action: String) {
        if (action == "android.intent.action.MANAGED_PROFILE_ADDED" ||
            action == "android.intent.action.MANAGED_PROFILE_REMOVED"
        ) {
            refreshUserProfiles()
        }
    }

    /**
     * Built while holding the instance lock, so no refresh runs at the same time.
     */
    fun snapshot(): ProfileSnapshot = synchronized(this) { ProfileSnapshot(this) }

    suspend fun setQuietMode(enabled: Boolean) {
        if (!quietModeSupported) {
            throw SetWorkProfileQuietModeException(2, "Android version below Android 9", null)
        }
        try {
            withContext(Dispatchers.IO) {
                applyQuietMode(enabled)
            }
        } catch (err: SecurityException) {
            throw SetWorkProfileQuietModeException(1, null, err)
        }
    }

    fun userHandles(): ArrayList<UserHandle> {
        synchronized(this) {
            // The copy lets callers iterate without the lock, unaffected by later refreshes.
            return ArrayList(serialsByHandle.keys)
        }
    }

}
