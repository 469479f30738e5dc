/*
 * Shows one or more certified organizations as swipeable pages and lets the user share the page in
 * view. onViewCreated reads the TYPE and ID arguments and asks the presenter for one organization
 * (type 1) or a country's organizations (type 2). The presenter's callbacks then build one page
 * per organization through showOrganizations. The organizations list and the pager use the same
 * index, so pager.getCurrentItem() selects the organization that goes into the share text.
 * Injection in onCreate must come before attachView, and the views must be bound before any load
 * starts.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltarix.halal.R;
import com.taltarix.halal.client.entity.response.certified.OrganizationResponse;
import com.taltarix.halal.client.entity.response.certified.OrganizationsResponse;
import com.taltarix.halal.client.model.certified.Organization;
import com.taltarix.halal.ui.pager.BlockViewPager;
import com.taltarix.halal.ui.pager.FragmentTabPagerAdapter;
import com.taltarix.halal.utils.DialogUtils;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CertifiedFragment extends BaseFragment implements CertifiedView, OrganizationPageFragment.OrganizationPageListener {
    BlockViewPager pager;
    int type;
    /**
     * Updated by the page-change listener; the share code reads pager.getCurrentItem() instead.
     */
    int currentPage;
    FragmentTabPagerAdapter pagerAdapter;
    /**
     * Set in onCreateView; supplies the pager, the indicator, the two buttons and the bound title,
     * subtitle, position and organization.
     */
    BlockPagerBinding binding;
    CertifiedPresenter presenter;
    IndefinitePagerIndicator pageIndicator;
    /**
     * Copy of the shown organizations in page order; it stays null until a load succeeds, which is
     * why sharing checks it first.
     */
    List<Organization> organizations;

    public CertifiedFragment() {
    }


    private void shareOrganization() {
        // Nothing has been loaded yet, so there is no organization to describe.
        if (organizations == null) return;
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        PackageManager packManager = Objects.requireNonNull(getActivity()).getPackageManager();
        // This second ACTION_SEND intent only lists the installed share targets. The chooser wraps
        // shareIntent until the first tailored entry below takes its place.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        try {
            Intent openInChooser = Intent.createChooser(shareIntent, "Share With...");

            // Each activity that accepts plain-text ACTION_SEND becomes one LabeledIntent with its
            // own label and icon.
            List<ResolveInfo> resInfo = packManager.queryIntentActivities(intent, 0);
            List<LabeledIntent> intentList = new ArrayList<>();
            for (int i = 0; i < resInfo.size(); i++) {
                // Extract the label and repackage it in a LabeledIntent
                Intent intents = new Intent();
                ResolveInfo ri = resInfo.get(i);
                String packageName = ri.activityInfo.packageName;
                intents.setComponent(new ComponentName(packageName, ri.activityInfo.name));

                // Packages are matched by substring, and the first match wins, so "android.email"
                // is tested before "android.gm". Only the email branch also pins the package. The
                // "com.twitter" branch sends just the organization name, and every other package
                // gets the full share text.
                if (packageName.contains("android.email")) {
                    intents.setPackage(packageName);
                    intents.setAction(Intent.ACTION_SEND);
                    intents.setType("message/rfc822");
                    intents.putExtra(Intent.EXTRA_SUBJECT, organizations.get(pager.getCurrentItem()).getName());
                    intents.putExtra(Intent.EXTRA_TEXT, getShareText());
                } else if (packageName.contains("android.gm")) {
                    intents.setAction(Intent.ACTION_SEND);
                    intents.setType("message/rfc822");
                    intents.putExtra(Intent.EXTRA_SUBJECT, organizations.get(pager.getCurrentItem()).getName());
                    intents.putExtra(Intent.EXTRA_TEXT, getShareText());
                } else if (packageName.contains("com.twitter")) {
                    intents.setAction(Intent.ACTION_SEND);
                    intents.setType("text/plain");
                    intents.putExtra(Intent.EXTRA_TEXT, organizations.get(pager.getCurrentItem()).getName());

                } else {
                    intents.setAction(Intent.ACTION_SEND);
                    intents.setType("text/plain");
                    intents.putExtra(Intent.EXTRA_TEXT, getShareText());
                }

                LabeledIntent extraIntent = new LabeledIntent(intents, packageName, ri.loadLabel(packManager), ri.icon);
                intentList.add(extraIntent);
            }

            // remove(0) keeps the chosen main target out of the extras array below, so it is not
            // listed twice; an empty list leaves the chooser on shareIntent.
            if (!intentList.isEmpty()) {
                openInChooser = Intent.createChooser(intentList.remove(0), "Share With...");
            }

            // The extra entries appear alongside the chooser's own target.
            openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new LabeledIntent[intentList.size()]));
            startActivity(openInChooser);
        } catch (ActivityNotFoundException ex) {
            DialogUtils.showToast(getResources().getString(R.string.label_no_app_share), getActivity());
        }
    }

    private String getShareText() {

        // Html.fromHtml strips markup from the name, so "A &amp; B" becomes "A & B". Three line
        // breaks then separate it from the text of getDatabase().getShareText(1).
        return Html.fromHtml(organizations.get(pager.getCurrentItem()).getName()) + "\n\n\n" + getDatabase().getShareText(1);

    }

    private void showOrganizations(List<Organization> items) {
        // Copied so the page-to-organization mapping does not depend on the caller's list.
        organizations = new ArrayList<>(items);
        // A new adapter on each call replaces any earlier pages. Fragments are added in list
        // order, so page i shows organizations.get(i), and each page reports closing back to this
        // fragment.
        pagerAdapter = new FragmentTabPagerAdapter(getChildFragmentManager());
        for (Organization content : items) {
            OrganizationPageFragment fragment = OrganizationPageFragment.newInstance(content);
            fragment.setListener(this);
            pagerAdapter.addFragment(fragment, "");
        }
        pager.setAdapter(pagerAdapter);
        pageIndicator.attachToViewPager(pager);
        PagerHelper.setUp(pager);

        pagerAdapter.notifyDataSetChanged();
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }



            @Override
            public void onPageSelected(int pos) {
                currentPage = pos;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Always opens on the first page, which is the organization shared until the user swipes.
        pager.setCurrentItem(0);
        binding.closeContainer.setOnClickListener(this::onBackClicked);
        binding.shareContainer.setOnClickListener(this::onShareClicked);
    }

    /**
     * type picks the load in onViewCreated: 1 loads one organization and 2 loads a country. id is
     * unboxed by putInt, so a null id throws NullPointerException.
     */
    public static CertifiedFragment newInstance(int type, Integer id) {
        CertifiedFragment frag = new CertifiedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        bundle.putInt("ID", id);
        frag.setArguments(bundle);
        return frag;
    }

    private void onShareClicked(View view) {
        shareOrganization();
    }

    private void onBackClicked(View view) {
        Objects.requireNonNull(getActivity()).onBackPressed();
    }

    @Override
    public void onRetry() {
        // Only shows progress; no request is sent from here.
        showProgress();
    }

    @Override
    public void onOrganizationLoaded(OrganizationResponse organizations) {
        hideProgress();
        // If the error flag is set or the data is null, only the progress is hidden. Otherwise the
        // single organization becomes a one-page pager. The title is set to the path of the first
        // attachment only when the attachment list is non-null and non-empty.
        if (!organizations.getError()) {
            if (organizations.getData() == null) return;
            List<Organization> list = new ArrayList<>();
            list.add(organizations.getData());
            showOrganizations(list);
            binding.setOrganization(organizations.getData());
            if (organizations.getData().getAttachments() != null)
                if (!organizations.getData().getAttachments().isEmpty())
                    binding.setTitle(organizations.getData().getAttachments().get(0).getPath());
        }
    }

    @Override
    public void onOrganizationsLoaded(OrganizationsResponse organizations) {
        hideProgress();
        // Success needs both no error and a non-empty list. The first organization's country name
        // becomes the subtitle for every page, and the title is cleared. Otherwise the fragment
        // closes itself and shows a "No Data" toast.
        if (!organizations.getError() && !organizations.getData().isEmpty()) {
            binding.setSubtitle(organizations.getData().get(0).getCountryName());
            binding.setTitle("");
            showOrganizations(new ArrayList<>(organizations.getData()));
        } else {
            Objects.requireNonNull(getActivity()).onBackPressed();
            DialogUtils.showToast("No Data", getActivity());
        }
    }


    @Override
    public void onOrganizationClosed(Organization fragmentContent) {
        Objects.requireNonNull(getActivity()).onBackPressed();
    }

    @Override
    public void onError(Throwable throwable) {
        hideProgress();
        // The message comes from errorHelper, whatever the throwable's type.
        DialogUtils.showAlert(getString(R.string.label_error), errorHelper.getErrorMessage(throwable), getActivity());
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first: attachView uses the presenter field that injection fills.
        getActivityComponent().inject(this);
        presenter.attachView(this);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_certified, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Assigned before any load starts, because the load callbacks use pager, pageIndicator and
        // binding.
        pager = binding.mapPager;
        pageIndicator = binding.pagerIndicator;
        Bundle args = getArguments();
        // Missing arguments load nothing, and so does any type other than 1 or 2; the id is still
        // bound as the position.
        if (args != null) {
            type = args.getInt("TYPE");
            int id = args.getInt("ID");
            binding.setPosition(id);
            if (type == 1) presenter.loadOrganization(id);
            if (type == 2) presenter.loadCountry(id);
        }

    }

    @Override
    public void onDestroy() {
        // Passes null to attachView in place of this fragment, undoing the call made in onCreate.
        presenter.attachView(null);
        super.onDestroy();
    }
}
