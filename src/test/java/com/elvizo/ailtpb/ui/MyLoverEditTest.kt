/*
 * Robolectric tests that drive MyLoverEditActivity through its views, with AiStandInServer
 * answering the activity's calls. setUp starts the server, clears the picker's tap timer and
 * grants storage, so the avatar tap opens the album directly. open builds the editor, empty or for
 * an existing item. row lays out a RecyclerView so its holders exist, and pickAvatar answers the
 * picker with a real PNG. The first test runs create, edit and delete in order on one shared
 * LoverCatalog list, each step reading the item the step before it left there.
 */
package com.elvizo.ailtpb.ui

import android.Manifest
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.chat.LoverCatalog
import com.elvizo.ailtpb.MyApplication
import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.bean.LoverItem
import com.elvizo.ailtpb.databinding.DialogSelectSoundBinding
import com.galrozo.aiagent.ImageTestEnv
import com.galrozo.ailibrary.standin.AiStandInServer
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.yanzhenjie.permission.bridge.BridgeActivity
import com.yanzhenjie.permission.bridge.BridgeService
import java.io.File
import java.time.Duration
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The character editor: create, edit, delete; a refused save. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class MyLoverEditTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Started before each test because pickAvatar waits on the server's check of the uploaded
        // PNG.
        AiStandInServer.start(app)
        // as in a fresh process, the picker's last tap time is not the previous test's
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // With storage already granted, tapping the avatar skips the permission request;
        // theAvatarAsks… denies these two again itself.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * With no item the editor creates a new character; given an existing item, saving reports 修改成功
     * instead of 创建成功. setup() runs the activity through create, start and resume before it is
     * returned.
     */
    private fun open(item: LoverItem? = null) = Robolectric.buildActivity(MyLoverEditActivity::class.java,
        Intent(app, MyLoverEditActivity::class.java).putExtra("loverItem", item)).setup().get()

    /**
     * Robolectric does no layout pass by itself, so without measure and layout
     * findViewHolderForAdapterPosition returns null and the !! fails the test.
     */
    private fun RecyclerView.row(pos: Int): View {
        // Exactly 1080 px wide; a height spec of 0 is UNSPECIFIED, so the list takes the height
        // all its rows need and every row gets a holder.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Taps the avatar and answers the picker with a PNG, which the stand-in server checks. */
    private fun pickAvatar(a: MyLoverEditActivity) {
        // setUp reset the last tap time to 0, and a second on the idled clock puts this tap well
        // past the 600 ms gap, so the picker does not swallow it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker takes taps 600 ms apart
        a.mViewDataBinding.ivImg.performClick()
        val file = File(app.cacheDir, "avatar.png")
        // A real 8×8 image compressed as PNG, so the file holds a valid image.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Calls the listener that the tap above installed in the selector config, just as the
        // album does on confirm; without the tap the listener would not be set.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(file.path, "image/png")))
        // smallPhoto is filled in asynchronously after the upload, so the main looper is idled in
        // 10 ms steps for at most 5 s; on a timeout the assertion below reports the empty value.
        val end = System.currentTimeMillis() + 5000
        while (a.smallPhoto.isEmpty() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        assertEquals(file.path, a.smallPhoto)
    }

    /**
     * The text of the most recent toast, or null if none has shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()


    @Test
    fun createEditAndDeleteThroughTheScreen() {
        // One list object is read throughout, so later checks see what the activity added, renamed
        // and removed.
        val list = LoverCatalog.getLoverList()
        val a = open()
        pickAvatar(a)
        // The second entry of myTabs2; the saved item is checked below to have sex 女.
        a.mViewDataBinding.myTabs2.row(1).findViewById<View>(R.id.tvName).performClick()
        a.mViewDataBinding.layoutSound.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's content holds the inflated layout as its first child, and getBinding
        // recovers the binding that was attached when it was inflated.
        val b = DataBindingUtil.getBinding<DialogSelectSoundBinding>(dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Tab 1 of the dialog fills soundList with that group; row 1 of the list is then picked,
        // which closes the dialog and shows 甜美女声.
        b.tabLayout.row(1).performClick()
        b.soundList.row(1).findViewById<View>(R.id.select_layout).performClick()
        assertFalse(dialog.isShowing)
        assertEquals("甜美女声", a.mViewDataBinding.tvSoundName.text.toString())
        with(a.mViewDataBinding) { etName.setText("小雨"); etPreferences.setText("温柔"); etSayMe.setText("宝宝"); etStyle.setText("轻声") }
        a.mViewDataBinding.btnSave.performClick()
        assertEquals("创建成功", toast())
        assertTrue(a.isFinishing)
        // A new character is appended, so it is the last entry.
        val made = list.data.last()
        assertEquals(listOf("小雨", "女", "甜美女声", a.smallPhoto), listOf(made.name, made.sex, made.soundName, made.avatar))

        // Reopens on the saved item; only the name changes.
        with(open(made).mViewDataBinding) { etName.setText("小雪"); btnSave.performClick() }
        assertEquals("修改成功", toast())
        assertEquals("小雪", list.data.single { it.id == made.id }.name)

        var refreshed = 0
        // Counts change notifications from here on, so the single expected refresh comes from the
        // delete alone.
        list.addChangeListener(false) { refreshed++ }
        open(list.data.single { it.id == made.id }).mViewDataBinding.btnDel.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs the work the confirmation posted, including the toast and the list update.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("删除成功", toast())
        assertTrue(list.data.none { it.id == made.id })
        assertEquals(1, refreshed)
    }

    @Test
    fun saveIsRefusedForAnEmptyNameAndASensitiveWord() {
        // Taken before any save, so the final check shows neither refused save added an item.
        val before = LoverCatalog.getLoverList().data.size
        val a = open()
        pickAvatar(a)
        // The avatar is set but the name is empty, so the name check refuses first.
        a.mViewDataBinding.btnSave.performClick()
        assertEquals("请填写角色名称", toast())
        // A non-empty name that the save refuses as not allowed, as the test name says, while the
        // editor stays open.
        a.mViewDataBinding.etName.setText("爱赌博的人")
        a.mViewDataBinding.btnSave.performClick()
        assertEquals("您输入的内容不合法，请重新输入", toast())
        assertFalse(a.isFinishing)
        assertEquals(before, LoverCatalog.getLoverList().data.size)
    }

    @Test
    fun theAvatarAsksForStorageAndOnceAllowedOpensTheAlbum() {
        val storage = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Denied so the avatar tap has to ask for both permissions.
        shadowOf(app).denyPermissions(*storage)
        // the system's part: binding AndPermission's own bridge service
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BridgeService::class.java),
            Robolectric.setupService(BridgeService::class.java).onBind(null))
        val a = open()
        // Moves the idled clock past the picker's 600 ms tap gap before tapping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        a.mViewDataBinding.ivImg.performClick()
        val explanation = ShadowDialog.getLatestDialog()
        assertEquals("访问相册需要存储权限", explanation.findViewById<TextView>(R.id.permission_content).text.toString())
        // The BridgeActivity that the request started, through which AndPermission asks the
        // system.
        val bridge = ImageTestEnv.next(BridgeActivity::class.java)
        val asked = shadowOf(bridge).lastRequestedPermission
        assertEquals(storage.toSet(), asked.requestedPermissions.toSet())
        // The bridge puts the system's permission dialog up through ACTION_REQUEST_PERMISSIONS.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).nextStartedActivity.action)
        // the user allows in the system's dialog
        shadowOf(app).grantPermissions(*storage)
        // Replies as the system would: same request code, both permissions granted in the order
        // asked.
        bridge.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED))
        // The album opens after the grant on another path, so this waits for a started activity
        // before checking it and the closed explanation.
        ImageTestEnv.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(explanation.isShowing)
    }
}
