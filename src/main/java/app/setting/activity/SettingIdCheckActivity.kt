package app.setting.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elvizo.ailtpb.R
import com.galrozo.ailibrary.utils.IDCheckUtil

/**
 * The real-name check that DialogHelper's reminder opens (立即认证): IDCheckUtil's real-name dialog
 * over a plain page, which closes once the check has passed.
 */
class SettingIdCheckActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_id_check)
        IDCheckUtil.idCheck(this) { finish() }
    }
}
