/*
 * Shows and edits the signed-in user's profile. It fetches profile details through HomeViewModel
 * with the stored access token, fills the form from the result, and sends edits and a picked photo
 * through MyAccountViewModel. Three coroutines tied to the view lifecycle collect the three state
 * flows and drive the loading indicator, alerts and forced logout. The picked image's Uri is kept
 * in imgUri from onActivityResult until the upload success handler shows it. The binding is set in
 * onCreateView, before onViewCreated uses it.
 */
package com.renravex.app.ui.myAccount

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.renravex.app.R
import com.renravex.app.databinding.DialogLogoutBinding
import com.renravex.app.databinding.FragmentMyAccountBinding
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.ui.home.HomeViewModel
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
class MyAccountFragment: Hilt_MyAccountFragment(R.layout.fragment_my_account){

    /**
     * Nullable backing field for the view binding; the binding getter below throws if it is read
     * while this is null, such as before onCreateView runs.
     */
    private var _binding: FragmentMyAccountBinding? = null
    private val binding get() = _binding!!

    private val viewModel: HomeViewModel by viewModels()
    private val viewModelMyAc: MyAccountViewModel by viewModels()
    /**
     * Assigned only on a RESULT_OK picker result in onActivityResult; the image-upload Success
     * branch reads it, so that branch relies on an upload having started from that path.
     */
    lateinit var imgUri: Uri
    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Gives the layout the MyAccountViewModel and this fragment as lifecycle owner so bound data
     * follows the lifecycle; executePendingBindings applies the bindings before the root view is
     * returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyAccountBinding.inflate(inflater, container, false)
        binding.viewModel = viewModelMyAc
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolBarDetails()

        val activity=getActivity() as HomeActivity
        // Keeps the side drawer locked closed while this screen is shown.
        activity.binding!!.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        binding.notification.setSafeOnClickListener {
            activity.navigateToNotificationPage()
        }
        binding.refresh.setSafeOnClickListener {
            // Passes the wallet balance view so the activity can write the refreshed balance into
            // it.
            activity.refreshWalletBalance(binding.walletBal)
        }
        activity.showNotificationCount(binding.notiCount)

        binding.ivCamera.setSafeOnClickListener {
            pickImage()
        }
        binding.btUpdate.setSafeOnClickListener {
            // The loader is hidden later by the updateProfileState collector, not here.
            showLoading()
            val fullName = binding.edt1stName.getValue().trim()
            // The single name field is split at the first run of whitespace: "Ann Marie Lee" gives
            // first "Ann" and last "Marie Lee"; "Ann" gives last ""; an empty field gives [""], so
            // both names are "".
            val nameParts = fullName.split("\\s+".toRegex(), limit = 2) // Split by space, max 2 parts
            val firstName = nameParts.getOrNull(0)?.trim() ?: ""
            val lastName = nameParts.getOrNull(1)?.trim() ?: ""

            val mobile = binding.edtMobile.getValue()
            val email = binding.edtEmail.getValue()
            // The token comes from shared preferences with "" as the default, so a missing token
            // is still sent as an empty string.
            viewModelMyAc.updateProfile(firstName,lastName,mobile,email,sharedPref.getData("ACCESS_TOKEN","").toString())

        }

        // Starts the profile request; its result arrives through profileDetailsState, which the
        // collector below reads.
        viewModel.getProfileDetails(sharedPref.getData("ACCESS_TOKEN", "").toString())

        // launchWhenStarted suspends collection while the view lifecycle is below STARTED, so UI
        // updates only run while the screen is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.profileDetailsState.collect { state ->

                when (state) {

                    is HomeViewModel.ProfileDetailsStates.Loading -> {
                        if (state.isLoading) {
                            showLoading()
                        } else {
                            hideLoading()
                        }
                    }

                    is HomeViewModel.ProfileDetailsStates.Success -> {
                        hideLoading()
                        // The non-null assertion throws if the Success state carries no data; the
                        // name parts are trimmed and blanks dropped when joined, so "Ann" + ""
                        // shows "Ann" and "" + "Lee" shows "Lee".
                        val firstName = state.data!!.data?.firstName.orEmpty().trim()
                        val lastName = state.data?.data?.lastName.orEmpty().trim()

                        binding.edt1stName.setText(
                            listOf(firstName, lastName).filter { it.isNotEmpty() }.joinToString(" ")
                        )
                        // The last-name field gets the last name on its own, while the first field
                        // holds the joined full name.
                        binding.edtLastName.setText(lastName)
                        binding.edtEmail.setText(state.data?.data?.email)
                        binding.edtMobile.setText(state.data?.data?.mobile)
                        binding.walletBal.setText(state.data?.data?.wallet_balance)

                        // Loads the profile picture URL, showing the default profile icon while
                        // loading and if the load fails.
                        Glide.with(requireContext())
                            .load(state.data?.data?.profile_picture)
                            .placeholder(R.drawable.profile_icon)
                            .error(R.drawable.profile_icon)
                            .into(binding.profileImg)
                    }

                    is HomeViewModel.ProfileDetailsStates.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(requireContext(),state.message,"Error")
                        // The error alert is shown for every failure; forced logout happens only
                        // when the message exactly equals one of these two strings.
                        if(state.message=="Authentication failed"){ forceLogout(sharedPref)
                        }
                        else if(state.message=="Authentication required"){ forceLogout(sharedPref)
                        }
                    }

                    is HomeViewModel.ProfileDetailsStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }

        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModelMyAc.statesImgUpload.collect { state ->

                when (state) {

                    is MyAccountViewModel.StatesimgUpload.Loading -> {
                        if (state.isLoading) {
                            showLoading()
                        } else {
                            hideLoading()
                        }
                    }

                    is MyAccountViewModel.StatesimgUpload.Success -> {
                        hideLoading()
                        // Shows the local Uri chosen in the picker rather than an image returned
                        // by the server.
                        binding.profileImg.setImageURI(imgUri)
                    }

                    is MyAccountViewModel.StatesimgUpload.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(requireContext(),state.message,"Error")
                    }

                    is MyAccountViewModel.StatesimgUpload.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }


                }

            }

        }



        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModelMyAc.updateProfileState.collect { state ->
                when(state){
                    is MyAccountViewModel.UpdateProfileStates.Loading->{
                        if (state.isLoading) {
                            showLoading()
                        } else {
                            hideLoading()
                        }
                    }
                    is MyAccountViewModel.UpdateProfileStates.Success->{
                        hideLoading()
                        // Uses showAlert, whose Okay button also pops this screen off the back
                        // stack.
                        showAlert(requireContext(),state.data!!.msg.toString(),"Success")
                    }
                    is MyAccountViewModel.UpdateProfileStates.Failure->{
                        hideLoading()
                        AppUtil.showAlertDialog(requireContext(),state.message,"Error")
                    }
                    is MyAccountViewModel.UpdateProfileStates.NoInternet->{
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }



    }
    /**
     * Reuses the logout dialog layout as a one-button alert: the second button is hidden and the
     * logout button becomes "Okay". A title of exactly "Success" picks the success image; any
     * other title picks the alert icon. The dialog cannot be cancelled by touching outside or by
     * back, so Okay is the only way out; it dismisses and pops the back stack.
     */
    fun showAlert(context: Context, message: String,title:String){
        val dialog = Dialog(context, R.style.CustomDialog)
        val dialogBinding = DataBindingUtil.inflate<DialogLogoutBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_logout, null, false)
        dialog.setContentView(dialogBinding.root)

        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setGravity(android.view.Gravity.CENTER)


        if (title=="Success"){
            dialogBinding.img.setImageResource(R.drawable.img_payment_successful)
        }else{
            dialogBinding.img.setImageResource(R.drawable.ic_alert)
        }
        dialogBinding.btNo.visibility=View.GONE

        dialogBinding.title.text=title
        dialogBinding.txt.text=message
        dialogBinding.btLogout.text="Okay"

        dialogBinding.btNo.setSafeOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.btLogout.setSafeOnClickListener {
            dialog.dismiss()
            findNavController().popBackStack()

        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

    }

    /**
     * Opens the picker with cropping; its result comes back through onActivityResult.
     */
    private fun pickImage() {
        ImagePicker.with(this)
            .crop() // Crops image
            .start()
    }

    /**
     * Branches on resultCode alone, so every activity result delivered to this fragment is handled
     * as an image-picker result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                imgUri = data?.data!!
                Log.e("tag","img== "+data.data)
                // The access token is wrapped as a multipart/form-data body and sent alongside the
                // file part.
                val token=(sharedPref.getData("ACCESS_TOKEN","").toString()).toRequestBody("multipart/form-data".toMediaTypeOrNull())
                showLoading()
                // getPart returns null only when the part name is null, so the assertion holds for
                // the literal "userfile".
                viewModelMyAc.imgUpload(token,getPart(imgUri, "userfile")!!)
            }

            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(context, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }

            else -> {
                Toast.makeText(context, "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Builds the file part from the Uri's path, so it expects a file-scheme Uri. The path is
     * opened as a File with a wildcard media type, and the file name is sent as the form file
     * name.
     */
    private fun getPart(uri: Uri, partName: String?): MultipartBody.Part? {
        val file = File(uri.path)
        val requestFile = file.asRequestBody("*/*".toMediaTypeOrNull())
        if (partName != null) {
            return MultipartBody.Part.createFormData(name = partName, file.name, requestFile)
        }
        return null
    }


    /**
     * The back arrow pops the navigation back stack, like the Okay button in showAlert.
     */
    private fun setToolBarDetails(){
        binding.ivBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }

    }


}
