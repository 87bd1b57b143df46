/*
 * Builds one page of a driver-exam menu: based on pageType, it loads two pictures from viewData
 * into the binding's firstImage and secondImage and turns each picture into a launcher. Pages 1
 * and 3 open DriverTypePracticeActivity. Before launching, they read a stored string from
 * MmkvManager. If that string is non-empty, they show DriverPracticeContinueDialog so the user can
 * either reset the stored values and restart, or resume at a stored question index. Page 2 opens
 * DriverVoiceBroadcastActivity directly, with no stored-state check. Every launch passes viewData
 * plus flags fixed per image and page, and every preference key and extra name comes from
 * StringCipher.encrypt.
 */
package com.torrerix.traffic.fragment

import android.content.Intent
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.activity.DriverTypePracticeActivity
import com.torrerix.traffic.activity.DriverVoiceBroadcastActivity
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficFragmentDriverOtfBinding
import com.torrerix.traffic.dialog.DriverPracticeContinueDialog
import unnamed.MmkvManager
import unnamed.StringCipher

/**
 * Both constructor values are kept for the fragment's life: viewData supplies the image sources
 * and is forwarded to every launched activity, and pageType selects which branch onViewInflate
 * sets up.
 */
class DriverOTFFragment(private val viewData: DriverTypeExamViewData,private val pageType:Int) : BaseFragment<TrafficFragmentDriverOtfBinding>() {
    /**
     * Creates the binding from the fragment's own layoutInflater; onViewInflate depends on the
     * firstImage and secondImage views of this layout.
     */
    override fun inflateBinding(): TrafficFragmentDriverOtfBinding {
        return TrafficFragmentDriverOtfBinding.inflate(layoutInflater)
    }

    /**
     * Sets images and click listeners only, and caches nothing in fields, so each click reads
     * MmkvManager at tap time and sees any value changed after the page was drawn.
     */
    override fun onViewInflate() {

        // Only 1, 2 and 3 are handled; any other pageType leaves both views with no image loaded
        // here and no click listener.
        when(pageType){
            //第一页：顺序练习与随机练习
            1->{
                // Page 1 uses the "One" order and random pictures; page 3 mirrors this branch with
                // the "Four" pictures and a different last boolean extra.
                GlideUtils.loadImage(viewData.newOrderOneImg,binding.firstImage)
                GlideUtils.loadImage(viewData.newRandomOneImg,binding.secondImage)
                binding.firstImage.setOnClickListener {
                    // The stored string is read with an empty default, so a missing value and an
                    // empty value both count as no earlier session and launch straight away; any
                    // other value routes through the continue dialog.
                    if (MmkvManager.getInstance(requireContext()).getString(StringCipher.encrypt(""),"") == ""){
                        val intent = Intent(requireContext(),DriverTypePracticeActivity::class.java)
                        // Extras in order: viewData, false for the first (ordered) image and true
                        // for the second, -1 as the index for a fresh start, and true on page 1
                        // versus false on page 3.
                        intent.putExtra(StringCipher.encrypt(""),viewData)
                        intent.putExtra(StringCipher.encrypt(""),false)
                        intent.putExtra(StringCipher.encrypt(""),-1)
                        intent.putExtra(StringCipher.encrypt(""),true)
                        requireContext().startActivity(intent)
                    }else{
                        // The dialog gets the same two booleans that this image's intents carry as
                        // second and fourth extras (false, true here), so the dialog and the
                        // activity it opens see the same mode.
                        DriverPracticeContinueDialog(requireContext(),false,true,viewData,object: BaseDialog.Callback(){
                            override fun onCancel() {
                                //清空之前的数据，重新开始
                                MmkvManager.getInstance(requireContext()).putInt(StringCipher.encrypt(""),0)
                                // The reset writes all finish before the new activity starts, so
                                // it opens with the int set to 0, this string emptied and the next
                                // two strings re-seeded.
                                MmkvManager.getInstance(requireContext()).putString(StringCipher.encrypt(""),"")
                                MmkvManager.getInstance(requireContext()).putString(StringCipher.encrypt(""),StringCipher.encrypt(""))
                                MmkvManager.getInstance(requireContext()).putString(StringCipher.encrypt(""),StringCipher.encrypt(""))
                                //重新开始
                                val intent = Intent(requireContext(),DriverTypePracticeActivity::class.java)
                                // The restart launch matches the no-history launch above,
                                // including index -1, so either way the activity receives the same
                                // extras.
                                intent.putExtra(StringCipher.encrypt(""),viewData)
                                intent.putExtra(StringCipher.encrypt(""),false)
                                intent.putExtra(StringCipher.encrypt(""),-1)
                                intent.putExtra(StringCipher.encrypt(""),true)
                                requireContext().startActivity(intent)

                            }

                            // Resume path: nothing is cleared; the stored index is the only value
                            // read and forwarded.
                            override fun onConfirm() {
                                //继续上次数据
                                val questionIndex = MmkvManager.getInstance(requireContext()).getInt(StringCipher.encrypt(""),-1)
                                // If no index was ever stored, the read above falls back to -1,
                                // the same index a fresh start sends.
                                val intent = Intent(requireContext(),DriverTypePracticeActivity::class.java)
                                intent.putExtra(StringCipher.encrypt(""),viewData)
                                intent.putExtra(StringCipher.encrypt(""),false)
                                intent.putExtra(StringCipher.encrypt(""),questionIndex)
                                intent.putExtra(StringCipher.encrypt(""),true)
                                requireContext().startActivity(intent)
                            }

                        }).show()
                    }

                }
                // Second image: same flow as the first, but the first boolean is true everywhere;
                // for example, resuming with stored index 12 sends viewData, true, 12, true.
                binding.secondImage.setOnClickListener {

                    if (MmkvManager.getInstance(requireContext()).getString(StringCipher.encrypt(""),"") == "") {
                        val intent = Intent(context, DriverTypePracticeActivity::class.java)
                        intent.putExtra(StringCipher.encrypt(""), viewData)
                        intent.putExtra(StringCipher.encrypt(""), true)
                        intent.putExtra(StringCipher.encrypt(""), -1)
                        intent.putExtra(StringCipher.encrypt(""), true)
                        requireContext().startActivity(intent)
                    }
                    else{
                        // Dialog flags are (true, true) here; on page 3 the second image passes
                        // (true, false).
                        DriverPracticeContinueDialog(requireContext(),true,true,viewData,object: BaseDialog.Callback(){
                            override fun onCancel() {
                                //清空之前的数据，重新开始
                                MmkvManager.getInstance(requireContext()).putInt(StringCipher.encrypt(""),0)
                                MmkvManager.getInstance(requireContext()).putString(StringCipher.encrypt(""),"")
                                MmkvManager.getInstance(requireContext()).putString(StringCipher.encrypt(""),StringCipher.encrypt(""))
                                MmkvManager.getInstance(requireContext()).putString(StringCipher.encrypt(""),StringCipher.encrypt(""))
                                //重新开始
                                val intent = Intent(requireContext(),DriverTypePracticeActivity::class.java)
                                intent.putExtra(StringCipher.encrypt(""),viewData)
                                intent.putExtra(StringCipher.encrypt(""),true)
                                intent.putExtra(StringCipher.encrypt(""),-1)
                                intent.putExtra(StringCipher.encrypt(""),true)
                                requireContext().startActivity(intent)

                            }

                            // Example: with 5 stored as the index, the activity receives 5 as its
                            // third extra; the reset writes in onCancel are not run on this path.
                            override fun onConfirm() {
                                //继续上次数据
                                val questionIndex = MmkvManager.getInstance(requireContext()).getInt(StringCipher.encrypt(""),-1)
                                val intent = Intent(requireContext(),DriverTypePracticeActivity::class.java)
                                intent.putExtra(StringCipher.encrypt(""),viewData)
                                intent.putExtra(StringCipher.encrypt(""),true)
                                intent.putExtra(StringCipher.encrypt(""),questionIndex)
                                intent.putExtra(StringCipher.encrypt(""),true)
                                requireContext().startActivity(intent)
                            }

                        }).show()
                    }
                }
            }
            //第二页：灯光播报与语音模拟
            2->{
                GlideUtils.loadImage(viewData.lightBroadCastImg,binding.firstImage)
                GlideUtils.loadImage(viewData.voiceSimulateImg,binding.secondImage)
                // Neither voice-page image checks MmkvManager or shows a dialog; a tap always
                // launches DriverVoiceBroadcastActivity at once.
                binding.firstImage.setOnClickListener {
                    val intent = Intent(requireContext(),DriverVoiceBroadcastActivity::class.java)
                    intent.putExtra(StringCipher.encrypt(""),viewData)
                    // Only two extras go to the voice activity: viewData and a boolean that is
                    // false for the first image and true for the second image below.
                    intent.putExtra(StringCipher.encrypt(""),false)
                    requireContext().startActivity(intent)


                }
                binding.secondImage.setOnClickListener {

                    val intent = Intent(requireContext(),DriverVoiceBroadcastActivity::class.java)
                    intent.putExtra(StringCipher.encrypt(""),viewData)
                    intent.putExtra(StringCipher.encrypt(""),true)
                    requireContext().startActivity(intent)

                }
            }
            //第三页：顺序练习与随机练习
            3->{
                // Page 3 repeats page 1's logic; the only launch difference is that the last
                // boolean extra and the dialog's third argument are false instead of true.
                GlideUtils.loadImage(viewData.newOrderFourImg,binding.firstImage)
                GlideUtils.loadImage(viewData.newRandomFourImg,binding.secondImage)
                binding.firstImage.setOnClickListener {
                    // Same empty-default test as page 1: an empty or missing string starts fresh
                    // with index -1, and anything else opens the dialog.
                    if (MmkvManager.getInstance(requireContext()).getString(StringCipher.encrypt(""),"") == ""){
                        val intent = Intent(requireContext(),DriverTypePracticeActivity::class.java)
                        intent.putExtra(StringCipher.encrypt(""),viewData)
                        intent.putExtra(StringCipher.encrypt(""),false)
                        intent.putExtra(StringCipher.encrypt(""),-1)
                        intent.putExtra(StringCipher.encrypt(""),false)
                        requireContext().startActivity(intent)
                    }else{
                        // Dialog flags are (false, false), matching the second and fourth extras
                        // of every intent in this listener.
                        DriverPracticeContinueDialog(requireContext(),false,false,viewData,object: BaseDialog.Callback(){
                            override fun onCancel() {
                                //清空之前的数据，重新开始
                                MmkvManager.getInstance(requireContext()).putInt(StringCipher.encrypt(""),0)
                                MmkvManager.getInstance(requireContext()).putString(StringCipher.encrypt(""),"")
                                MmkvManager.getInstance(requireContext()).putString(StringCipher.encrypt(""),StringCipher.encrypt(""))
                                MmkvManager.getInstance(requireContext()).putString(StringCipher.encrypt(""),StringCipher.encrypt(""))
                                //重新开始
                                val intent = Intent(requireContext(),DriverTypePracticeActivity::class.java)
                                intent.putExtra(StringCipher.encrypt(""),viewData)
                                intent.putExtra(StringCipher.encrypt(""),false)
                                intent.putExtra(StringCipher.encrypt(""),-1)
                                intent.putExtra(StringCipher.encrypt(""),false)
                                requireContext().startActivity(intent)

                            }

                            // Resume for the first image on page 3: a stored index of 7 yields
                            // viewData, false, 7, false, and a missing one yields -1.
                            override fun onConfirm() {
                                //继续上次数据
                                val questionIndex = MmkvManager.getInstance(requireContext()).getInt(StringCipher.encrypt(""),-1)
                                val intent = Intent(context,DriverTypePracticeActivity::class.java)
                                intent.putExtra(StringCipher.encrypt(""),viewData)
                                intent.putExtra(StringCipher.encrypt(""),false)
                                intent.putExtra(StringCipher.encrypt(""),questionIndex)
                                intent.putExtra(StringCipher.encrypt(""),false)
                                requireContext().startActivity(intent)
                            }

                        }).show()
                    }

                }
                // Second image on page 3: with no history it sends viewData, true, -1, false.
                binding.secondImage.setOnClickListener {

                    if (MmkvManager.getInstance(requireContext()).getString(StringCipher.encrypt(""),"") == "") {
                        val intent = Intent(requireContext(), DriverTypePracticeActivity::class.java)
                        intent.putExtra(StringCipher.encrypt(""), viewData)
                        intent.putExtra(StringCipher.encrypt(""), true)
                        intent.putExtra(StringCipher.encrypt(""), -1)
                        intent.putExtra(StringCipher.encrypt(""), false)
                        requireContext().startActivity(intent)
                    }
                    else{
                        // Flags are (true, false); on cancel, the same four reset writes as in the
                        // other dialogs run before the restart launch.
                        DriverPracticeContinueDialog(requireContext(),true,false,viewData,object: BaseDialog.Callback(){
                            override fun onCancel() {
                                //清空之前的数据，重新开始
                                MmkvManager.getInstance(requireContext()).putInt(StringCipher.encrypt(""),0)
                                MmkvManager.getInstance(requireContext()).putString(StringCipher.encrypt(""),"")
                                MmkvManager.getInstance(requireContext()).putString(StringCipher.encrypt(""),StringCipher.encrypt(""))
                                MmkvManager.getInstance(requireContext()).putString(StringCipher.encrypt(""),StringCipher.encrypt(""))
                                //重新开始
                                val intent = Intent(requireContext(),DriverTypePracticeActivity::class.java)
                                intent.putExtra(StringCipher.encrypt(""),viewData)
                                intent.putExtra(StringCipher.encrypt(""),true)
                                intent.putExtra(StringCipher.encrypt(""),-1)
                                intent.putExtra(StringCipher.encrypt(""),false)
                                requireContext().startActivity(intent)

                            }

                            // Example: a stored index of 3 yields viewData, true, 3, false, and a
                            // missing index falls back to -1.
                            override fun onConfirm() {
                                //继续上次数据
                                val questionIndex = MmkvManager.getInstance(requireContext()).getInt(StringCipher.encrypt(""),-1)
                                val intent = Intent(requireContext(),DriverTypePracticeActivity::class.java)
                                intent.putExtra(StringCipher.encrypt(""),viewData)
                                intent.putExtra(StringCipher.encrypt(""),true)
                                intent.putExtra(StringCipher.encrypt(""),questionIndex)
                                intent.putExtra(StringCipher.encrypt(""),false)
                                requireContext().startActivity(intent)
                            }

                        }).show()
                    }
                }
            }

        }





    }
}
