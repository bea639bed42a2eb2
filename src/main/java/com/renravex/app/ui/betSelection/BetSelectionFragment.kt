/*
 * Shows the bet types for the game received in its navigation arguments and forwards that game's
 * name and id unchanged to whichever entry screen the user picks. The toolbar shows the wallet
 * balance cached in SharedPref and hands notification and balance-refresh actions to the hosting
 * HomeActivity. The view binding exists only between onCreateView and onDestroyView.
 */
package com.renravex.app.ui.betSelection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renravex.app.R
import com.renravex.app.databinding.FragmentBetSelectionBinding
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The bet types of the game chosen on Home; each opens its entry screen with the game's name and id.
 */
@AndroidEntryPoint
class BetSelectionFragment : Hilt_BetSelectionFragment(R.layout.fragment_bet_selection) {

    /**
     * Set in onCreateView and nulled in onDestroyView; reading binding outside that span throws a
     * NullPointerException.
     */
    private var _binding: FragmentBetSelectionBinding? = null
    private val binding get() = _binding!!
    /**
     * The arguments are parsed lazily, so a bundle without gameName or gameId throws
     * IllegalArgumentException on first access, which happens in onViewCreated.
     */
    private val args: BetSelectionFragmentArgs by navArgs()

    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBetSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolBarDetails()
        binding.title.text = args.gameName

        binding.btnSingle.setSafeOnClickListener {
            findNavController().navigate(
                BetSelectionFragmentDirections.actionBetSelectionToSinglePlay(args.gameName, args.gameId)
            )
        }
        binding.btnJodi.setSafeOnClickListener {
            findNavController().navigate(
                BetSelectionFragmentDirections.actionBetSelectionToDigitDigitJodiPlay(args.gameName, args.gameId)
            )
        }
        binding.btnCpDp.setSafeOnClickListener {
            findNavController().navigate(
                BetSelectionFragmentDirections.actionBetSelectionToCpDpPlay(args.gameName, args.gameId)
            )
        }
        binding.btnHighLow.setSafeOnClickListener {
            findNavController().navigate(
                BetSelectionFragmentDirections.actionBetSelectionToHighLowJorBijorPlay(args.gameName, args.gameId)
            )
        }
    }

    private fun setToolBarDetails() {
        // The default "" leaves the label blank when no balance has been saved.
        binding.walletBal.text = sharedPref.getData("WALLET_BAL", "").toString()
        binding.ivBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // HomeActivity.
        val activity = (activity as HomeActivity)
        binding.notification.setSafeOnClickListener {
            activity.navigateToNotificationPage()
        }
        binding.refresh.setSafeOnClickListener {
            activity.refreshWalletBalance(binding.walletBal)
        }
        // Passes the fragment's own badge view to HomeActivity.showNotificationCount.
        activity.showNotificationCount(binding.notiCount)
    }

    override fun onDestroyView() {
        // Dropping the reference here prevents the fragment from holding views after they have
        // been destroyed.
        _binding = null
        super.onDestroyView()
    }
}
