/*
 * Builds and sends WeChat Open SDK requests: launching a mini program, sharing a mini-program card
 * whose thumbnail comes from a bundled resource or a remote image, sharing a whole bitmap, and
 * sharing a web page link. Each function creates its own IWXAPI with the same app id, fills a
 * WXMediaMessage, wraps it in a SendMessageToWX.Req and calls sendReq, so no state is kept between
 * calls. The two URL variants load the thumbnail asynchronously, with Coil or with Glide on an
 * AsyncTask, and send only from the load callback, after the function has returned.
 */
package com.sydefen.wedding.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.AsyncTask

import coil.imageLoader
import coil.request.ImageRequest

import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.sydefen.core.CoreApplication
import com.sydefen.core.util.ImageCompressor
import com.sydefen.core.util.Logger
import com.sydefen.wedding.utils.UIString
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.account.ToastHelper
import com.sydefen.wedding.event.EnvironmentConfig
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import coil.target.Target

/**
 * Sends the launch request only when WeChat reports itself installed; otherwise the user gets a
 * toast and nothing is sent. The mini-program type comes from EnvironmentConfig, as in the share
 * functions below.
 */
fun toWecChatMiniApp(path: String) {
    val api = WXAPIFactory.createWXAPI(CoreApplication.getContext(), "YOUR_WECHAT_APP_ID")
    if (api.isWXAppInstalled) {
        val req = WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";//小程序的原始id
        req.path = path;
        req.miniprogramType = EnvironmentConfig.getEnvironment()
        api.sendReq(req);
    } else {
        ToastHelper.show((UIString.getString(R.string.hs_need_install_wx)));
    }
}

/**
 * Shares a mini-program card to a chat, with the bundled logo as thumbnail. Any exception is
 * caught and only printed, so the caller never learns whether the request was sent.
 */
fun weChatShare(context: Context, path: String, title: String) {
    try {
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = "http://www.qq.com"
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"     // 小程序原始id
        // A null or blank path leaves the object's path unset instead of assigning an empty value.
        if (!path.isNullOrBlank()) {
            miniProgramObj.path = path // 待分享 小程序页面 Path
        }
        miniProgramObj.miniprogramType = EnvironmentConfig.getEnvironment()//正式版:0，测试版:1，体验版:2
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title                  //分享的标题
        msg.description = ""            //分享的消息摘要

        val bmp = BitmapFactory.decodeResource(context.resources, R.mipmap.hs_mini_logo)
        msg.thumbData = ImageCompressor.compress(bmp, 1000 * 128, true)   //分享的缩略图文件  预览图必须是 128 K以内
        val req = SendMessageToWX.Req()
        // An empty transaction is used here, whereas weChatShareImageFlower sets a timestamp.
        req.transaction = ""
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession    //分享给微信联系人
        api.sendReq(req)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Same card as weChatShare, but the thumbnail is decoded from the caller's resource id imgNum, and
 * failures go to Logger instead of the stack trace.
 */
fun weChatShareImage(context: Context, path: String, title: String, imgNum: Int) {
    try {
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = "http://www.qq.com"
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"     // 小程序原始id
        if (!path.isNullOrBlank()) {
            miniProgramObj.path = path // 待分享 小程序页面 Path
        }
        miniProgramObj.miniprogramType = EnvironmentConfig.getEnvironment()//正式版:0，测试版:1，体验版:2
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title                  //分享的标题
        msg.description = ""                //分享的消息摘要
        val bmp = BitmapFactory.decodeResource(context.resources, imgNum)
        // Scaling to the bitmap's own width and height keeps its dimensions unchanged before
        // compression.
        val thumbBmp = Bitmap.createScaledBitmap(bmp, bmp.width, bmp.height, true)
        //分享的缩略图文件
        msg.thumbData = ImageCompressor.compress(thumbBmp, 1000 * 128, true)
        val req = SendMessageToWX.Req()
        req.transaction = ""
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession    //分享给微信联系人
        api.sendReq(req)
    } catch (e: Exception) {
        Logger.log("===" + "当前出现了什么问题" + e.message)
    }
}

/**
 * Sends the bitmap itself as an image message; scene defaults to a chat session but the caller may
 * pass another SendMessageToWX scene. The API object is created outside the try block.
 */
fun weChatShareImageFlower(context: Context, imgBitmap: Bitmap, scene: Int = SendMessageToWX.Req.WXSceneSession) {
    val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
    try {
        val imgObject = WXImageObject(imgBitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObject
        //设置缩略图
        val thumbBitmap = Bitmap.createScaledBitmap(imgBitmap, 200, 200, true)
        msg.thumbData = ImageCompressor.toBytes(thumbBitmap)
        //构造一个Req
        val req = SendMessageToWX.Req()
        // A time-based transaction marks this request, unlike the empty transaction used by the
        // other share functions.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = scene
        //调用api接口，发送数据到微信
        api.sendReq(req)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * Same as weChatShareImage except the decoded resource goes straight to compress with no scaled
 * copy made first.
 */
fun weChatShareImageThumb(context: Context, path: String, title: String, imgNum: Int) {
    try {
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = "http://www.qq.com"
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"     // 小程序原始id
        if (!path.isNullOrBlank()) {
            miniProgramObj.path = path // 待分享 小程序页面 Path
        }
        miniProgramObj.miniprogramType = EnvironmentConfig.getEnvironment()//正式版:0，测试版:1，体验版:2
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title                  //分享的标题
        msg.description = ""                //分享的消息摘要
        val bmp = BitmapFactory.decodeResource(context.resources, imgNum)
        msg.thumbData = ImageCompressor.compress(bmp, 1000 * 128, true)   //分享的缩略图文件  预览图必须是 128 K以内
        val req = SendMessageToWX.Req()
        req.transaction = ""
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession    //分享给微信联系人
        api.sendReq(req)
    } catch (e: Exception) {
        Logger.log("===" + "当前出现了什么问题" + e.message)
    }
}


/**
 * The message is filled in at once, but sending waits for Coil to load imgUrl; whichever callback
 * fires sends the request with shareScene. Only the build and enqueue are inside the try block, so
 * exceptions thrown later in the callbacks are not caught here.
 */
fun weChatShareImageUrl(context: Context, path: String, title: String, imgUrl: String, shareScene: Int = SendMessageToWX.Req.WXSceneSession) {
    val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
    val miniProgramObj = WXMiniProgramObject()
    miniProgramObj.webpageUrl = "http://www.qq.com"
    miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"     // 小程序原始id
    if (!path.isNullOrBlank()) {
        miniProgramObj.path = path // 待分享 小程序页面 Path
    }
    miniProgramObj.miniprogramType = EnvironmentConfig.getEnvironment()//正式版:0，测试版:1，体验版:2
    val msg = WXMediaMessage(miniProgramObj)
    msg.title = title                  //分享的标题
    msg.description = ""                //分享的消息摘要
    try {
        val request = ImageRequest.Builder(context)
                .data(imgUrl)
                .target(object : Target {
                    override fun onStart(placeholder: Drawable?) {}
                    // If loading the image fails, the bundled logo becomes the thumbnail, so the
                    // share is still sent.
                    override fun onError(error: Drawable?) {
                        val bmp = BitmapFactory.decodeResource(context.resources, R.mipmap.hs_mini_logo)
                        msg.thumbData = ImageCompressor.compress(bmp, 1000 * 128, true)   //分享的缩略图文件  预览图必须是 128 K以内
                        val req = SendMessageToWX.Req()
                        req.transaction = ""
                        req.message = msg
                        req.scene = shareScene
                        api.sendReq(req)
                    }

                    override fun onSuccess(result: Drawable) {
                        // The cast requires Coil to deliver a BitmapDrawable; any other Drawable
                        // type throws a ClassCastException in this callback.
                        val drawable = result as BitmapDrawable
                        val drawableBitmap = drawable.bitmap
                        val bitmap = Bitmap.createScaledBitmap(drawableBitmap, drawableBitmap.width, drawableBitmap.height, true)
                        // This path builds the thumbnail with resize and toBytes rather than the
                        // compress call used by the error path.
                        msg.thumbData = ImageCompressor.toBytes(ImageCompressor.resize(bitmap, 125.0))
                        val req = SendMessageToWX.Req()
                        req.transaction = ""
                        req.message = msg
                        req.scene = shareScene
                        api.sendReq(req)
                    }
                }).build()
        context.imageLoader.enqueue(request)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Shares path as a plain web page link with the given title and description. The thumbnail
 * download runs in doInBackground and the request is sent from onPostExecute, after this function
 * has returned.
 */
fun weChatShareWebUrl(context: Context, path: String, title: String, description: String, imgUrl: String, shareScene: Int = SendMessageToWX.Req.WXSceneSession) {
    val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
    val webpage = WXWebpageObject()
    webpage.webpageUrl = path
    val msg = WXMediaMessage(webpage)
    msg.title = title
    msg.description = description
    object : AsyncTask<Void?, Void?, Bitmap?>() {
        /**
         * Kept so onPostExecute can clear the Glide request once the bitmap has been used; it
         * stays null if the request throws before assignment.
         */
        private var futureTarget: FutureTarget<Bitmap>? = null

        protected override fun doInBackground(vararg params: Void?): Bitmap? {
            var bitmap: Bitmap?
            try {
                // centerCrop with submit(182, 182) asks for a 182 by 182 square, and get() blocks
                // the background thread until the load succeeds or fails.
                val target = Glide.with(context)
                        .asBitmap()
                        .load(imgUrl)
                        .centerCrop()
                        .submit(182, 182)
                futureTarget = target
                bitmap = target.get() as Bitmap
            } catch (e: Exception) {
                e.printStackTrace()
                // Any load failure, including one thrown by get(), becomes null, which
                // onPostExecute replaces with the logo.
                bitmap = null
            }
            return bitmap
        }

        protected override fun onPostExecute(bitmap: Bitmap?) {
            // With no bitmap the bundled logo is used as the thumbnail so the share is still sent.
            val thumb = bitmap ?: BitmapFactory.decodeResource(context.resources, R.mipmap.hs_mini_logo)
            // Unlike the other compress calls in this document, the third argument is false here.
            msg.thumbData = ImageCompressor.compress(thumb, 1000 * 128, false)   //分享的缩略图文件  预览图必须是 128 K以内
            // Clearing through the application context releases the finished request whether or
            // not the load succeeded.
            Glide.with(context.applicationContext).clear(futureTarget)
            val req = SendMessageToWX.Req()
            req.transaction = ""
            req.message = msg
            req.scene = shareScene
            api.sendReq(req)
        }
    }.execute()
}
