/*
 * Opens the picture selector for a single image, gallery or camera, and uploads a chosen picture
 * as multipart form data. The upload runs on the IO dispatcher and turns any failure into the
 * ERROR text, so callers must compare the result with that text.
 */
package com.bratetra.smartearth.util

import android.app.Activity
import com.bratetra.smartearth.http.ApiService
import com.bratetra.smartearth.http.RetrofitClient
import com.bratetra.smartearth.http.isSuccess
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Picking and uploading of pictures.
 */
object FileUpLoadUtil {
    /**
     * The text returned in place of an address when an upload fails.
     */
    private const val ERROR = "请求出错"

    //选择一张头像（相册或拍照）
    fun showAvatarPicker(activity: Activity, listener: OnResultCallbackListener<LocalMedia>) {
        // The chosen media reaches the listener, which can pass it to uploadImg.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isCamera(true)
            .forResult(listener)
    }

    /**
     * Uploads the picture and returns its address on the server, or "请求出错" when the upload
     * fails.
     */
    suspend fun uploadImg(media: LocalMedia, isAvatar: Boolean): String = withContext(Dispatchers.IO) {
        // Every exception, including a missing file, ends in ERROR instead of propagating.
        try {
            // The compressed copy is preferred. Otherwise realPath is used, and path when realPath
            // is null or empty.
            val path = if (media.isCompressed) media.compressPath
            else media.realPath.takeUnless { it.isNullOrEmpty() } ?: media.path
            val file = File(path)
            // The server receives the image under the form field "file", with the file's name and
            // the media's MIME type when it can be parsed.
            val part = MultipartBody.Part.createFormData(
                "file", file.name, file.asRequestBody(media.mimeType?.toMediaTypeOrNull())
            )
            val response = RetrofitClient.getInstance().getService(ApiService::class.java)
                .uploadFile(part, isAvatar.toString().toRequestBody())
            // A successful response with an empty or null address also counts as a failure.
            if (response.isSuccess() && !response.data.isNullOrEmpty()) response.data else ERROR
        } catch (e: Exception) {
            e.printStackTrace()
            ERROR
        }
    }
}
