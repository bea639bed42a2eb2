/*
 * Runs a manual add-money screen: it shows the amount passed in by navigation, requires a REF/UTR
 * number, then lets the user pick a payment screenshot and uploads it through AddMoneyViewModel.
 * Control flows from the confirm click, which checks the reference field, to pickImage, then to
 * onActivityResult, which builds the multipart parts and calls viewModel.addMoney. A collector on
 * addMoneyState turns the loading, failure, success and no-internet states into UI. Success opens
 * a dialog whose button navigates home, and the two authentication failure messages force a
 * logout. Toolbar actions are delegated to the hosting HomeActivity.
 */
package com.renravex.app.ui.addMoney

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.github.dhaval2404.imagepicker.ImagePicker
import com.renravex.app.R
import com.renravex.app.databinding.DialogLogoutBinding
import com.renravex.app.databinding.FragmentAddMoneyManualBinding
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.utils.AppUtil
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.getValue
import com.renravex.app.utils.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@AndroidEntryPoint
class AddMoneyManualFragment : Hilt_AddMoneyManualFragment(R.layout.fragment_add_money_manual) {

    private var _binding: FragmentAddMoneyManualBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var sharedPref: SharedPref

    private val viewModel: AddMoneyViewModel by viewModels()

    private val navArgs: AddMoneyManualFragmentArgs by navArgs()

    private var imgUri: Uri? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddMoneyManualBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolBarDetails()

        (activity as HomeActivity).apply {
            // The cast on the line above throws if the host is not a HomeActivity. Inside apply,
            // the binding is qualified with the fragment label so the fragment's own views are
            // used, not a member of the activity receiver.
            this@AddMoneyManualFragment.binding.notification.setSafeOnClickListener {
                navigateToNotificationPage()
            }
            this@AddMoneyManualFragment.binding.refresh.setSafeOnClickListener {
                refreshWalletBalance(this@AddMoneyManualFragment.binding.walletBal)
            }
            showNotificationCount(this@AddMoneyManualFragment.binding.notiCount)
        }

        // navArgs.amount is a string and is shown as whole units, e.g. "500" is displayed as
        // "₹500.00".
        binding.amount.text = "₹" + navArgs.amount + ".00"

        binding.btConfirm.setSafeOnClickListener {
            // Trimming makes a whitespace-only entry count as empty, so the image picker never
            // opens without a reference number.
            if (binding.edtUtrNo.getValue().trim().isEmpty()) {
                AppUtil.showAlertDialog(
                    requireContext(),
                    "Please enter your REF / UTR / Transaction number first, then upload the screenshot.",
                    "Alert"
                )
                return@setSafeOnClickListener
            }
            pickImage()
        }

        // The collector is bound to the view lifecycle. It runs only while the view is at least
        // STARTED and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.addMoneyState.collect {
                when (it) {
                    is AddMoneyViewModel.AddMoneyStates.Loading -> {
                        if(it.isLoading) showLoading() else hideLoading()
                    }
                    is AddMoneyViewModel.AddMoneyStates.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(requireContext(), it.message, "Error")
                        // Only these two exact messages force a logout. Any other failure just
                        // shows the error dialog.
                        if(it.message == "Authentication failed"){
                            forceLogout(sharedPref)
                        }else if(it.message == "Authentication required"){
                            forceLogout(sharedPref)
                        }
                    }
                    is AddMoneyViewModel.AddMoneyStates.Success -> {
                        hideLoading()
                        // Assumes a Success state always carries data; a null payload throws here.
                        showAlert(
                            requireContext(),
                            it.data!!.msg.toString(),
                            "Success"
                        )
                    }
                    is AddMoneyViewModel.AddMoneyStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }

    }

    /**
     * Reuses the logout dialog layout as a one-button result dialog. The "No" button is hidden,
     * the confirm button is relabelled "Okay", and the dialog cannot be cancelled, so dismissal
     * always goes through the navigation to home.
     */
    fun showAlert(context: Context, message: String, title: String) {
        val dialog = Dialog(context, R.style.CustomDialog)

        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<DialogLogoutBinding>(
            inflater,
            R.layout.dialog_logout,
            null,
            false
        )
        dialog.setContentView(binding.root)

        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setGravity(Gravity.CENTER)

        // The icon depends on an exact match of the title, so any other title gets the alert icon.
        if (title == "Success") {
            binding.img.setImageResource(R.drawable.img_payment_successful)
        } else {
            binding.img.setImageResource(R.drawable.ic_alert)
        }

        binding.btNo.visibility = View.GONE
        binding.title.text = title
        binding.txt.text = message
        binding.btLogout.text = "Okay"
        binding.btNo.setSafeOnClickListener {
            dialog.dismiss()
        }

        binding.btLogout.setSafeOnClickListener {
            dialog.dismiss()
            val direction = AddMoneyManualFragmentDirections.actionAddMoneyToHome()
            findNavController().navigate(direction)
        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun pickImage() {
        // ImagePicker compresses the output to about 500 KB and scales it within 1024×1024 px. It
        // delivers its result to this fragment's onActivityResult.
        ImagePicker.with(this)
            .compress(500)
            .maxResultSize(1024, 1024)
            .galleryMimeTypes(
                arrayOf(
                    "image/png",
                    "image/jpeg",
                    "image/jpg"
                )
            ) // allowed gallery types
            .start()
    }

    /**
     * requestCode is ignored, so any activity result reaching this fragment is treated as coming
     * from the image picker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                val uri = data?.data
                val path = uri?.path
                // The URI's path is used directly as a filesystem path. A null URI, an empty path
                // or a missing file (checked below) all produce the same toast.
                if (uri == null || path.isNullOrEmpty()) {
                    Toast.makeText(context, "Could not read selected image. Please try again.", Toast.LENGTH_SHORT).show()
                } else {
                    val file = File(path)
                    if (!file.exists()) {
                        Toast.makeText(context, "Could not read selected image. Please try again.", Toast.LENGTH_SHORT).show()
                    } else {
                        imgUri = uri
                        // Falls back to an empty string when no token is stored, and the token is
                        // sent as a form field alongside the other parts.
                        val token = sharedPref.getData("ACCESS_TOKEN", "").toString()
                        val reqToken = token.toRequestBody("text/plain".toMediaTypeOrNull())
                        val reqAmount = navArgs.amount.toRequestBody("text/plain".toMediaTypeOrNull())
                        // The payment type is fixed at "1" for this manual flow.
                        val reqType = "1".toRequestBody("text/plain".toMediaTypeOrNull())
                        val reqTransNo = binding.edtUtrNo.getValue().trim().toString()
                            .toRequestBody("text/plain".toMediaTypeOrNull())
                        val reqPaymentImg = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                        // The upload form field is named "payment_image" and uses the picked
                        // file's own name.
                        val paymentImgPart: MultipartBody.Part =
                            MultipartBody.Part.createFormData("payment_image", file.name, reqPaymentImg)
                        // The loader is hidden again by a Loading(false), Failure, Success or
                        // NoInternet state from the collector.
                        showLoading()
                        viewModel.addMoney(
                            reqToken,
                            reqAmount,
                            reqType,
                            reqTransNo,
                            paymentImgPart
                        )
                    }
                }
            }
            // ImagePicker extracts the error text from the result intent.
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(context, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }
            else -> {
                // Every other result code, including a user cancel, ends here.
                Toast.makeText(context, "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setToolBarDetails() {
        // Shows the cached wallet balance string exactly as stored, or blank when none is saved.
        binding.walletBal.text = sharedPref.getData("WALLET_BAL", "").toString()
        binding.ivBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }
    }
}
