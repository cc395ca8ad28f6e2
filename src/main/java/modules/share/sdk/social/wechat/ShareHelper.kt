package modules.share.sdk.social.wechat

import android.graphics.Bitmap
import app.social.wechat.sdk.manager.WxGlobalManager
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

/**
 * Shares a web page through the WeChat API registered at startup (WxGlobalManager).
 */
object ShareHelper {

    /**
     * scene 1 shares to moments, any other value to a chat.
     */
    fun shareWebPage(url: String?, title: String?, description: String?, thumb: Bitmap?, scene: Int) {
        val message = WXMediaMessage(WXWebpageObject().apply { webpageUrl = url })
        message.title = title
        message.description = description
        // WeChat refuses a thumbnail over 32 KB, so it is scaled down first.
        thumb?.let { message.setThumbImage(Bitmap.createScaledBitmap(it, 120, 120, true)) }
        val req = SendMessageToWX.Req()
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = message
        req.scene = if (scene == 1) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        WxGlobalManager.getInstance().wxApi?.sendReq(req)
    }
}
