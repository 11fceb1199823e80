/*
 * Shows the ice emphasis content and wires three buttons: two open the same trailer video in
 * TrailerActivity, and the third closes the hosting activity and opens MainActivity on the ice
 * now-playing list. The binding is set in onCreateView, which runs before onViewCreated reads it.
 */
package com.gardenor.optimusprime.ui.iceEmphasis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.databinding.FragmentIceEmphasisBinding
import com.gardenor.optimusprime.ui.home.MainActivity
import com.gardenor.optimusprime.ui.video.TrailerActivity

class IceEmphasisFragment : Fragment() {

    companion object {
        fun instance(): IceEmphasisFragment = IceEmphasisFragment()
    }

    /**
     * Reading this before onCreateView has run throws, because the property is lateinit.
     */
    lateinit var binding: FragmentIceEmphasisBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIceEmphasisBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.playButtonIce.setOnClickListener {
            openIceVideo()
        }

        binding.videoIceYoutube.setOnClickListener {
            openIceVideo()
        }

        binding.buttonSeeIceProgrammation.setOnClickListener {
            // finish() only asks for the activity to end and does not detach this fragment at
            // once, so the next call can still use requireContext to start MainActivity.
            requireActivity().finish()
            openIceNowPlayingMovies()
        }
    }


    /**
     * The play button and the video image both call this, and the trailer is titled with the
     * screen's own title string.
     */
    fun openIceVideo() {
        requireContext().let {
            startActivity(
                TrailerActivity.newIntent(
                    it,
                    title = requireContext().getString(R.string.ice_emphasis_title),
                    url = "http://video.example/nmedia/33/21/05/07/13/19592059_hd_013.mp4"
                )
            )
        }
    }

    fun openIceNowPlayingMovies() {
        requireContext().let {
            startActivity(MainActivity.newIntentForIceNowPlayingMovies(it))
        }
    }
}
