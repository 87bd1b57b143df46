/*
 * Shows a sequence of page images from the passed red bag data, lets the user page through them,
 * toggles a red bag image over the page, and saves the current page to a folder under the public
 * Pictures directory. onViewInflate reads the intent extras and loads every image before initView
 * attaches the click handlers, because those handlers read packageData and imageIndex. imageIndex
 * is shared state: paging changes it, and the download uses the current page's URL. The download
 * runs on an IO coroutine, and each toast is switched back to the main thread.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.View
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.data.JiXiangRedBagPackageViewData
import com.torrerix.education.databinding.EducationActivityJixiangRed2Binding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCipher as HelperString
import unnamed.ImageLoader2
import unnamed.PermissionHelper
import unnamed.ToastHelper2

class JiXiangRedBagPackageActivity2: BaseActivity<EducationActivityJixiangRed2Binding>() {
    /**
     * 当前页面数据
     */
    private lateinit var viewData: JiXiangRedBagPackageViewData

    /**
     * 红包数据
     */
    private lateinit var packageData: JiXiangRedBagPackageData

    /**
     * 当前页面索引
     */
    private var imageIndex = 0

    /**
     * 红包是否展开
     */
    private var detailsVisible = false

    /**
     * All three extras are read with keys from HelperString.encrypt. The two casts are to non-null
     * types, so a missing data extra throws here.
     */
    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(HelperString.encrypt("")) as JiXiangRedBagPackageViewData
        packageData = intent.getSerializableExtra(HelperString.encrypt("")) as JiXiangRedBagPackageData
        // The index defaults to 0 when the extra is absent. Later lookups into imgList need it to
        // be a valid position.
        imageIndex = intent.getIntExtra(HelperString.encrypt(""),0)
        //将CheckButton的颜色设置为主题颜色
        binding.check.setBackgroundColor(Color.parseColor(viewData.themeColor))
        //加载背景图片
        GlideUtils.loadBackground(viewData.bgImgUrl,binding.root)
        //加载红包图片
        ImageLoader2.with(this).load(HelperString.encrypt("")).into(binding.redBag)
        //加载上一页按钮
        ImageLoader2.with(this).load(viewData.lastImgUrl).into(binding.last)
        //加载下一页按钮
        ImageLoader2.with(this).load(viewData.nextImgUrl).into(binding.next)
        //加载下载按钮
        ImageLoader2.with(this).load(viewData.download).into(binding.downLoad)
        //加载红包页面
        ImageLoader2.with(this).load(packageData.imgList[imageIndex]).into(binding.img)
        // Handlers are attached only after viewData and packageData are set, since every handler
        // reads them.
        initView()
    }

    override fun inflateBinding(): EducationActivityJixiangRed2Binding {
        return EducationActivityJixiangRed2Binding.inflate(layoutInflater)
    }

    /**
     * detailsVisible starts false, so the first click on check makes the red bag visible, and the
     * next click hides it again. The download handler reads imageIndex only when the permission
     * callback runs, so it saves the page shown at that moment.
     */
    private fun initView() {
        //设置关闭按钮的点击事件
        binding.back.setOnClickListener {
            //关闭当前页面
            finish()
        }
        //设置上一页按钮的点击事件
        binding.last.setOnClickListener {
            //检查是否已经到达第一页
            if (imageIndex == 0) {
                //显示提示
                ToastHelper2.showToast(this, HelperString.encrypt(""), 600L)
                // On the first page the index stays at 0 and only the toast appears.
                return@setOnClickListener
            }
            //更新页面索引
            imageIndex--
            //加载上一页图片
            ImageLoader2.with(this).load(packageData.imgList[imageIndex]).into(binding.img)
        }
        //设置下一页按钮的点击事件
        binding.next.setOnClickListener {
            //检查是否已经到达最后一页
            if (imageIndex == 5) {
                //显示提示
                ToastHelper2.showToast(this, HelperString.encrypt(""), 600L)
                // The index runs from 0 to 5, so at most six pages can be reached. For example,
                // from index 4 one click shows index 5, and the next click only shows the toast.
                return@setOnClickListener
            }
            //更新页面索引
            imageIndex++
            //加载下一页图片
            ImageLoader2.with(this).load(packageData.imgList[imageIndex]).into(binding.img)
        }
        //设置查看按钮的点击事件
        binding.check.setOnClickListener {
            //切换红包显示
            if (detailsVisible) {
                //隐藏红包
                binding.redBag.visibility = View.INVISIBLE
                //更新按钮文字
                binding.check.setText(HelperString.encrypt(""))
            }else{
                //显示红包
                binding.redBag.visibility = View.VISIBLE
                //更新按钮文字
                binding.check.setText(HelperString.encrypt(""))
            }
            //切换显示状态
            detailsVisible = !detailsVisible
        }
        //设置下载按钮的点击事件
        binding.downLoad.setOnClickListener {
            //申请权限
            PermissionHelper.requestPermissionNonCancelable(this, HelperString.encrypt(""), HelperString.encrypt("")) {
                //下载图片
                downloadImageToGallery(packageData.imgList[imageIndex])
            }
        }
    }

    /**
     * 下载图片到手机相册
     * @param imageUrl 图片url
     */
    private fun downloadImageToGallery(imageUrl: String) {
        // 启动协程进行后台下载
        CoroutineScope(Dispatchers.IO).launch {
            // The streams are declared outside the try so that the finally block can close
            // whatever was opened.
            var input: InputStream? = null
            var outputStream: FileOutputStream? = null
            //创建连接
            var connection: HttpURLConnection? = null

            // Any exception from the connection, directory, file or copy steps falls to the catch
            // below, which reports it in a toast.
            try {
                // 1. 下载图片字节流
                val url = URL(imageUrl)
                connection = url.openConnection() as HttpURLConnection
                // The connect and read timeouts are 5000 ms each, and an expired timeout throws
                // into the catch.
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.requestMethod = HelperString.encrypt("")

                // A response other than 200 shows a toast and ends the coroutine. The finally
                // block still runs, but input is still null at that point.
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    // Toasts touch the UI, so they are posted to the main dispatcher from this IO
                    // coroutine.
                    withContext(Dispatchers.Main) {
                        ToastHelper2.showToast(this@JiXiangRedBagPackageActivity2, HelperString.encrypt(""), 600L)
                    }
                    return@launch
                }

                input = connection.inputStream

                // 2. 创建保存目录（手机相册目录）
                val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val appDir = File(picturesDir.absolutePath + File.separator + HelperString.encrypt(""))
                // If mkdirs fails, the FileOutputStream below throws and the catch reports it.
                if (!appDir.exists()) appDir.mkdirs()

                // 3. 生成文件名
                val fileName = HelperString.encrypt("") + System.currentTimeMillis() + HelperString.encrypt("")
                // The name includes the current time in milliseconds, so repeated saves of the
                // same page create separate files.
                val file = File(appDir, fileName)

                // 4. 写入文件
                outputStream = FileOutputStream(file)
                val buffer = ByteArray(1024)
                var len: Int
                // read returns -1 at the end of the stream, and the also block stores each chunk
                // length. For example, a 2500-byte image is written as 1024, 1024 and then 452
                // bytes.
                while (input.read(buffer).also { len = it } != -1) {
                    outputStream.write(buffer, 0, len)
                }
                // The data is flushed before the scan broadcast so that the scanner sees the
                // complete file.
                outputStream.flush()

                // 5. 通知系统相册刷新
                notifyGalleryScan(file.absolutePath)

                withContext(Dispatchers.Main) {
                    ToastHelper2.showToast(this@JiXiangRedBagPackageActivity2, HelperString.encrypt(""), 600L)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    // The exception message is appended to the toast text. A message that is null
                    // becomes the text "null".
                    ToastHelper2.showToast(this@JiXiangRedBagPackageActivity2, HelperString.encrypt("") + e.message, 600L)
                }
            } finally {
                try {
                    input?.close()
                    outputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 在相册中通知系统刷新
     * @param filePath 文件路径
     */
    private fun notifyGalleryScan(filePath: String) {
        // Any exception from building or sending the broadcast is only printed, so the success
        // toast still follows.
        try {
            val intent = Intent(HelperString.encrypt(""))
            // The broadcast carries a file Uri for the saved image's absolute path.
            intent.data = Uri.fromFile(File(filePath))
            sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
