/*
 * Compresses a mixed list of images and saves each result as a JPEG in the external MediaStore
 * images collection. Each File, Uri or String path is added to an ImageCompressor builder, and
 * build() yields the files to save. For each file, success or failure is added to the caller's
 * shared IntRef counters and a progress task goes to the UI thread. After the loop, a
 * CompressDoneTask is posted through BackgroundExecutor.
 */
package unnamed

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import com.defianttech.activity.DigDeeperActivity
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.OutputStream

class ImageCompressRunnable(
    private val activity: DigDeeperActivity,
    private val files: ArrayList<*>,
    private val successCount: Ref.IntRef,
    private val failureCount: Ref.IntRef
) :
    Runnable {
    override fun run() {
        val list100Kb = ImageCompressor.Builder(activity).apply {
            lessThanKb = 5 * 1024
            for (file in files) {
                when (file) {
                    is File -> {
                        setFile(file)
                    }
                    is Uri -> {
                        streamProviders.add(UriStreamProvider(this, file))
                    }
                    is String -> {
                        setFilePath(file)
                    }
                    else -> {
                        // This is thrown while the builder is being filled, so no file is counted
                        // or saved.
                        throw IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap")
                    }
                }
            }
        }.build()

        for (index in 0 until list100Kb.size) {
            val filePath = list100Kb[index].absolutePath
            val flag = if (TextUtils.isEmpty(filePath)) {
                false
            } else {
                val opts = BitmapFactory.Options()
                opts.inPurgeable = true
                opts.inSampleSize = 1
                val bm = BitmapFactory.decodeFile(filePath, opts)
                val values = ContentValues()
                // A MediaStore row is created only when the bitmap decoded, and it is inserted
                // with an empty ContentValues.
                val uri = if (bm == null) null else activity.contentResolver
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                if (uri != null) {
                    var os: OutputStream? = null
                    // use closes the stream and returns the result of compress, which becomes the
                    // success flag.
                    activity.contentResolver.openOutputStream(uri).use {
                        os = it
                        bm?.compress(Bitmap.CompressFormat.JPEG, 100, os) ?: false
                    }
                } else {
                    false
                }
            }

            // Each file adds one to exactly one of the two counters.
            if (flag) {
                ++successCount.element
            } else {
                ++failureCount.element
            }
            activity.runOnUiThread(UpdateProgressTask(activity, index, list100Kb))
        }
        BackgroundExecutor.post(CompressDoneTask(successCount, activity, failureCount))
    }
}
