/*
 * Routes the user to the photo or text question search screen, gated by two stored boolean flags.
 * Each public entry reads the realName flag from the MMKV store. When it is false, the entry shows
 * a start dialog whose confirm action runs AuthenticationUtil.authentication, and the two booleans
 * passed to its callback pick one of three result dialogs. Only the dialog for a passing,
 * exam-approved result continues to the search screen. When realName is true, a second stored flag
 * decides between opening the screen and showing a toast. Photo search also asks for a permission
 * through PermissionHelper, which is why it needs a FragmentActivity while text search needs only
 * a Context.
 */
package com.torrerix.education.utils

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.util.AuthenticationUtil
import com.torrerix.education.activity.CaptureSearchActivity
import com.torrerix.education.activity.TextSearchOperateActivity
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.dialog.AuthenticationResultDialog
import com.torrerix.education.dialog.StartAuthenticationDialog
import unnamed.MmkvManager
import unnamed.PermissionHelper
import unnamed.StringCipher

/**
 * Stateless singleton: every call reads the store again, so the route always follows the flags as
 * they are stored at call time.
 */
object SearchQuestionUtils {

    /**
     * 鉴权操作,并且拍题搜索
     */
    fun authenticateAndJumpPhotoSearch(
        context: Context,
        activity: FragmentActivity,
        viewData: SearchQuestionsViewData
    ) {
        //是否已实名认证
        val realName: Boolean = MmkvManager.getInstance3(context).getBoolean(StringCipher.decrypt(""), false)
        // A missing key reads as false, so a user with nothing stored always goes to the start
        // dialog rather than to the search.
        if (!realName) {
            //未通过实名认证,调用鉴权
            StartAuthenticationDialog(
                context,
                viewData.themeColor ?: StringCipher.decrypt(""),
                viewData.authenticationBgImgUrl ?: ""
            ) {
                // Runs only after the user confirms the start dialog, and it gets the same null
                // fallbacks for theme colour and background URL as that dialog.
                AuthenticationUtil.authentication(
                    context,
                    viewData.themeColor ?: StringCipher.decrypt(""),
                    viewData.authenticationBgImgUrl ?: ""
                ) { isAuthenticationResult, isExam ->
                    if (isAuthenticationResult) {
                        // isExam is looked at only when isAuthenticationResult is true; with both
                        // true, the success dialog's action goes on to the permission request and
                        // the photo screen.
                        if (isExam) {
                            AuthenticationResultDialog(
                                context,
                                StringCipher.decrypt(""),
                                StringCipher.decrypt(""),
                                viewData.authenticationSuccessImgUrl ?: "",
                                viewData.themeColor ?: StringCipher.decrypt("")
                            ) {
                                jumpPhotoSearch(context, activity, viewData)
                            }.show()
                        } else {
                            // A passing result without exam approval shows a dialog whose action
                            // is empty, so closing it opens nothing and the user must start the
                            // flow again.
                            AuthenticationResultDialog(
                                context,
                                StringCipher.decrypt(""),
                                StringCipher.decrypt(""),
                                viewData.authenticationIsNotAuditImgUrl ?: "",
                                viewData.themeColor ?: StringCipher.decrypt("")
                            ) {
                            }.show()
                        }

                    } else {
                        // A failing result shows the failure image and likewise leads nowhere.
                        AuthenticationResultDialog(
                            context,
                            StringCipher.decrypt(""),
                            StringCipher.decrypt(""),
                            viewData.authenticationFailureImgUrl ?: "",
                            viewData.themeColor ?: StringCipher.decrypt("")
                        ) {
                        }.show()
                    }
                }
            }.show()
        } else {
            //已经实名认证,判断是否审核
            val exam: Boolean = MmkvManager.getInstance3(context).getBoolean(StringCipher.decrypt(""), false)
            // This second flag is read only when realName is already true, and its false default
            // ends in a toast instead of the search.
            if (exam) {
                jumpPhotoSearch(context, activity, viewData)
            } else {
                ToastUtils.showShort(StringCipher.decrypt(""))
            }
        }
    }

    /**
     * 跳搜题界面
     */
    private fun jumpTextSearch(context: Context, viewData: SearchQuestionsViewData) {
        // Puts a false boolean and the whole viewData into the extras, so SearchQuestionsViewData
        // must be Serializable or Parcelable for putExtra to accept it.
        val intent = Intent(context, TextSearchOperateActivity::class.java)
        intent.putExtra(StringCipher.decrypt(""), false)
        intent.putExtra(StringCipher.decrypt(""), viewData)
        context.startActivity(intent)
    }

    /**
     * 鉴权操作,并且搜题
     */
    fun authenticateAndJumpTextSearch(context: Context, viewData: SearchQuestionsViewData) {
        //是否已实名认证
        val realName: Boolean = MmkvManager.getInstance3(context).getBoolean(StringCipher.decrypt(""), false)
        if (!realName) {
            //未通过实名认证,调用鉴权
            StartAuthenticationDialog(
                context,
                viewData.themeColor ?: StringCipher.decrypt(""),
                viewData.authenticationBgImgUrl ?: ""
            ) {
                // Same decision tree as the photo flow; only the success action differs, opening
                // text search with no permission step.
                AuthenticationUtil.authentication(
                    context,
                    viewData.themeColor ?: StringCipher.decrypt(""),
                    viewData.authenticationBgImgUrl ?: ""
                ) { isAuthenticationResult, isExam ->
                    if (isAuthenticationResult) {
                        if (isExam) {
                            AuthenticationResultDialog(
                                context,
                                StringCipher.decrypt(""),
                                StringCipher.decrypt(""),
                                viewData.authenticationSuccessImgUrl ?: "",
                                viewData.themeColor ?: StringCipher.decrypt("")
                            ) {
                                // Reached only when both callback booleans are true.
                                jumpTextSearch(context, viewData)
                            }.show()
                        } else {
                            AuthenticationResultDialog(
                                context,
                                StringCipher.decrypt(""),
                                StringCipher.decrypt(""),
                                viewData.authenticationIsNotAuditImgUrl ?: "",
                                viewData.themeColor ?: StringCipher.decrypt("")
                            ) {
                            }.show()
                        }
                    } else {
                        AuthenticationResultDialog(
                            context,
                            StringCipher.decrypt(""),
                            StringCipher.decrypt(""),
                            viewData.authenticationFailureImgUrl ?: "",
                            viewData.themeColor ?: StringCipher.decrypt("")
                        ) {
                        }.show()
                    }
                }
            }.show()
        } else {
            //已经实名认证,判断是否审核
            val exam: Boolean = MmkvManager.getInstance3(context).getBoolean(StringCipher.decrypt(""), false)
            // Same second flag as the photo flow; false shows the toast instead of opening text
            // search.
            if (exam) {
                jumpTextSearch(context, viewData)
            } else {
                ToastUtils.showShort(StringCipher.decrypt(""))
            }
        }
    }

    /**
     * 申请权限后跳拍题搜索界面
     */
    private fun jumpPhotoSearch(
        context: Context,
        activity: FragmentActivity,
        viewData: SearchQuestionsViewData
    ) {
        // The intent is built only inside this callback, so the capture screen opens only when the
        // helper invokes it.
        PermissionHelper.requestPermissionCancelable(
            activity,
            StringCipher.decrypt(""),
            StringCipher.decrypt("")
        ) {
            val intent = Intent(context, CaptureSearchActivity::class.java)
            // Unlike text search, only viewData is passed, with no boolean extra.
            intent.putExtra(StringCipher.decrypt(""), viewData)
            context.startActivity(intent)
        }
    }
}
