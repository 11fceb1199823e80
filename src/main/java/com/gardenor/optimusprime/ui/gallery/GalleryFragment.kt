/*
 * Shows a movie's gallery images in a ViewPager with a zoom-out page transformer, starting at a
 * given position. The movie id and position reach the fragment as arguments set by instance. After
 * the activity is created, the fragment loads the image LiveData from the repository, wraps it in
 * a GalleryPagerAdapter and builds the GalleryFragmentVM that the layout binds to. The view
 * model's close event sends a back press to the activity, and a page listener keeps the counter
 * text in step with the selected page.
 */
package com.gardenor.optimusprime.ui.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.gardenor.optimusprime.databinding.FragmentGalleryPagerBinding
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.ZoomOutPageTransformer

class GalleryFragment : Fragment() {

    companion object {
        fun instance(movieId: String, position: Int): GalleryFragment {
            val fragment = GalleryFragment()
            BundleManager().attachMovie(movieId).attachPosition(position).into(fragment)
            return fragment
        }
    }

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentGalleryPagerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGalleryPagerBinding.inflate(inflater)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val movieId = BundleManager().from(arguments).extractMovie()
        val position = BundleManager().from(arguments).extractPosition()

        val images = InjectorUtils.provideRepository(requireActivity()).getGalleryByMovie(movieId)
        binding.viewPager.setPageTransformer(true, ZoomOutPageTransformer())

        val pagerAdapter = GalleryPagerAdapter(requireActivity(), this, images)

        // Made with each view, so it holds this view's adapter, not one built on an old activity.
        val viewModel = GalleryFragmentVMFactory(pagerAdapter, position).create(GalleryFragmentVM::class.java)
        viewModel.closeGallery.observe(viewLifecycleOwner, Observer {
            activity?.onBackPressed()
        })

        // Jumps to the starting page once the images arrive, and again on every later emission of
        // the list.
        images.observe(viewLifecycleOwner, Observer { binding.viewPager.setCurrentItem(position) })

        binding.viewModel = viewModel

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Selecting index 2 of 5 images shows "3 of 5". If the list has not loaded yet,
                // the total prints as "null".
                binding.count.text = "${(position + 1)} of ${images.value?.size}"
            }
        })
    }
}
