/*
 * Runs one parameterized Robolectric case per text tool screen. Each row gives a start lambda, up
 * to two values to type and strings that must already be quoted. The test types the values, moves
 * every tab bar it finds to its second tab, taps make, and follows ResultLoadingActivity to
 * TextResultActivity. Every typed value, chosen tab label and expected string must appear in the
 * result between aiStrKeyLeft and aiStrKeyRight. setUp starts AiStandInServer and installs
 * permissive AiSdk and AiAgentInit objects, and each activity that next builds is kept in opened
 * so close can destroy it.
 */
package com.galrozo.aiagent

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.aiagent.bean.makeTypeText
import com.galrozo.aiagent.ui.*
import com.galrozo.ailibrary.*
import com.galrozo.ailibrary.standin.AiStandInServer
import com.wpf.tools.widgets.MyTabLayout
import java.time.Duration
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

/** Each text tool from its start(...): fields filled (or pre-filled), second tabs, make, the text result. */
@RunWith(ParameterizedRobolectricTestRunner::class)
class AiTextToolsTest(val start: (Context) -> Unit, val fill: List<String>, val expect: List<String>) {
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    companion object {
        // The runner takes one array per case, in constructor order; the vararg becomes fill and
        // expect defaults to an empty list.
        private fun row(start: (Context) -> Unit, vararg fill: String, expect: List<String> = listOf()) =
            arrayOf(start, fill.toList(), expect)
        // A finished text make whose input and two selections the short video script row expects
        // to see quoted again in its result.
        private val earlier = MakeInfo(makeTypeText).apply {
            setData = mapOf(setDataKeyInput to "猫", setDataKeySelect1 to "纪实", setDataKeySelect2 to "800")
        }

        @JvmStatic
        @Parameters // one row a screen
        fun screens() = listOf(
            row({ AiLoverActivity.start(it) }, "迟到", "300"),
            row({ AppreciationActivity.start(it, "鉴赏") }, "静夜思", "意境"),
            row({ ArticleActivity.start(it) }, "天很蓝", "文采"),
            row({ Article2Activity.start(it, "润色", "去散步") }, expect = listOf("去散步")),
            row({ CompositionActivity.start(it) }, "妈妈", "600字"),
            row({ EnglishCompositionActivity.start(it) }, "My School", "120 words"),
            row({ JDActivity.start(it) }, "IT", "安卓开发"),
            row({ ModernPoetryActivity.start(it) }, "落叶"),
            row({ NoteActivity.start(it) }, "时间", "番茄钟"),
            row({ NovelActivity.start(it) }, "山村少年"),
            row({ OperationPlanningActivity.start(it) }, "餐饮", "开业"),
            row({ ReportActivity.start(it) }, "教师", "期中考试"),
            row({ ShortVideoScriptActivity.start(it, "脚本", listOf("鱼"), earlier) },
                expect = listOf("猫", "纪实", "800")),
            row({ SolutionActivity.start(it) }, "销售", "流失"),
            row({ VideoPlanningActivity.start(it) }, "夜景", "轻快"),
            row({ VLogActivity.start(it) }, "露营", "温馨"),
            row({ WordsActivity.start(it) }, "向荣"),
        )
    }

    @Before
    fun setUp() {
        AiStandInServer.start(app)
        AiSdk.init(app, "oppo", object : AiInit {
            override fun isChecked(context: Context) = true
            override fun canImageCheck() = false
            override fun getMySensitiveWord() = null
            override fun getUserId() = "t"
        })
        AiAgentSdk.aiAgentInit = object : AiAgentInit {
            override fun canUse(it: Context, point: String?) = true
            override fun loginClass() = null
            override fun isLogin(it: Context) = true
            override fun showRewardAd(it: Activity, num: Int, point: String, c: () -> Unit) = c()
            override fun aiComplianceStr() = ""
            override fun aiPointStr() = null
            override fun company() = "t"
            override fun onActivityStart(it: Activity, vipTag: FrameLayout?) {}
            override fun onFragmentStart(act: Activity, typeTag: FrameLayout?) {}
        }
    }

    @After // closing the screens stops the result text's timer; no AiAgentInit is left behind
    fun close() {
        opened.forEach { it.destroy() }
        AiAgentSdk.aiAgentInit = null
    }

    @Test
    fun makesTextFromItsPrompt() {
        // start needs a Context, and a bare set-up Activity is enough to launch from.
        start(Robolectric.buildActivity(Activity::class.java).setup().get())
        val screen = next()
        val quoted = expect.toMutableList()
        // Index 0 goes to edit1 and any later index to edit2; a field is either a wrapper holding
        // an EditText with id edit or an EditText itself.
        fill.forEachIndexed { i, value ->
            val edit = screen.findViewById<View>(if (i == 0) R.id.edit1 else R.id.edit2)!!
            (edit.findViewById<EditText>(R.id.edit) ?: edit as EditText).setText(value)
            quoted += value
        }
        // Tabs are changed only when something was typed, so the pre-filled rows keep their
        // defaults; a tab id missing from the screen is skipped.
        if (fill.isNotEmpty()) for (id in listOf(R.id.myTabs, R.id.myTabs1, R.id.myTabs2)) {
            val tabs = screen.findViewById<MyTabLayout>(id) ?: continue
            tabs.selectTab(1)
            // The label of tab 1 comes from the adapter's data item through toString.
            quoted += (tabs.adapter as BaseQuickAdapter<*, *>).data[1].toString()
        }
        screen.findViewById<View>(R.id.btnMake)!!.performClick()
        assertTrue(next() is ResultLoadingActivity)
        val result = next()
        assertTrue(result is TextResultActivity)
        val text = (result.intent.getSerializableExtra("makeInfo") as MakeInfo).result!!
        // The result text is the failure message, so a missing quote shows what came back.
        quoted.forEach { assertTrue(text, text.contains("$aiStrKeyLeft$it$aiStrKeyRight")) }
    }

    /**
     * Polls until an activity start is recorded, for at most 20 s of real time. Each pass sleeps
     * 10 ms for background work and advances the main looper 50 ms. The started class is then
     * loaded by name and built with its intent.
     */
    private fun next(): Activity {
        val end = System.currentTimeMillis() + 20_000
        while (shadowOf(app).peekNextStartedActivity() == null) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().also { opened += it }.get()
    }
}
