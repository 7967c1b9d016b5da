package com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.potions;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miravio.theelderscrollsonlinefree.ESOApp;
import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.data.events.MaterialCheckedEvent;
import com.miravio.theelderscrollsonlinefree.data.models.crafting.alchemy.AlchemyMaterial;
import com.miravio.theelderscrollsonlinefree.data.models.crafting.alchemy.AlchemyPotion;
import com.miravio.theelderscrollsonlinefree.data.models.crafting.alchemy.AlchemyTrait;
import com.miravio.theelderscrollsonlinefree.views.eso.TabFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * The Class AlchemyPotionsFragment. Keeps the materials checked on the materials tab and lists the
 * potions they make: every pair and every triple of checked materials that share at least one
 * trait.
 */
public class AlchemyPotionsFragment extends TabFragment {

    /**
     * The checked materials, in the order they were checked
     */
    private final List<AlchemyMaterial> checkedMaterials = new ArrayList<>();

    /**
     * The layout_potions
     */
    private LinearLayout layoutPotions;

    /**
     * The tv_no_potions
     */
    private TextView tvNoPotions;

    /**
     * Creates the potions tab. It starts with no checked materials.
     *
     * @return the AlchemyPotionsFragment
     */
    public static AlchemyPotionsFragment newInstance() {

        return new AlchemyPotionsFragment();
    }

    /*
    (non-Javadoc)
    @see com.miravio.theelderscrollsonlinefree.views.eso.TabFragment#getTitle()
     */
    @Override
    public String getTitle() {

        return ESOApp.getContext().getString(R.string.tab_alchemy_potions);
    }

    /*
    (non-Javadoc)
    @see android.support.v4.app.Fragment#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Registered for the fragment's whole life, not only while resumed, so that no check made
        // while this page is off screen or has no view is missed.
        EventBus.getDefault().register(this);
    }

    /*
    (non-Javadoc)
    @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_alchemy_potions, container, false);
    }

    /*
    (non-Javadoc)
    @see android.support.v4.app.Fragment#onViewCreated(android.view.View, android.os.Bundle)
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        layoutPotions = (LinearLayout) view.findViewById(R.id.layout_potions);
        tvNoPotions = (TextView) view.findViewById(R.id.tv_no_potions);

        showPotions();
    }

    /*
    (non-Javadoc)
    @see android.support.v4.app.Fragment#onDestroyView()
     */
    @Override
    public void onDestroyView() {

        super.onDestroyView();

        layoutPotions = null;
        tvNoPotions = null;
    }

    /*
    (non-Javadoc)
    @see android.support.v4.app.Fragment#onDestroy()
     */
    @Override
    public void onDestroy() {

        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    /**
     * Handles a MaterialCheckedEvent
     *
     * @param event the MaterialCheckedEvent
     */
    public void onEventMainThread(MaterialCheckedEvent event) {

        AlchemyMaterial material = event.getMaterial();

        // Removing first means a material is never kept twice, whatever events come in.
        checkedMaterials.remove(material);
        if (material.isChecked()) {
            checkedMaterials.add(material);
        }

        // Without a view the list is shown when the view is created.
        if (layoutPotions != null) {
            showPotions();
        }
    }

    /**
     * Shows the potions the checked materials make, or the message that none can be made
     */
    private void showPotions() {

        List<AlchemyPotion> potions = getPotions();
        LayoutInflater inflater = LayoutInflater.from(getActivity());

        layoutPotions.removeAllViews();
        for (AlchemyPotion potion : potions) {
            View row = inflater.inflate(R.layout.item_alchemy_potion, layoutPotions, false);

            ((TextView) row.findViewById(R.id.tv_potion_traits)).setText(getTraitNames(potion.getTraits()));
            ((TextView) row.findViewById(R.id.tv_potion_materials)).setText(getMaterialNames(potion.getMaterials()));

            layoutPotions.addView(row);
        }

        tvNoPotions.setVisibility(potions.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Gets the potions made by every pair, then every triple, of checked materials. With fewer
     * than two checked materials the list is empty.
     *
     * @return the potions
     */
    private List<AlchemyPotion> getPotions() {

        List<AlchemyPotion> potions = new ArrayList<>();
        int count = checkedMaterials.size();

        for (int i = 0; i < count; i++) {
            for (int j = i + 1; j < count; j++) {
                addPotion(potions, Arrays.asList(checkedMaterials.get(i), checkedMaterials.get(j)));
            }
        }

        for (int i = 0; i < count; i++) {
            for (int j = i + 1; j < count; j++) {
                for (int k = j + 1; k < count; k++) {
                    addPotion(potions, Arrays.asList(checkedMaterials.get(i), checkedMaterials.get(j), checkedMaterials.get(k)));
                }
            }
        }

        return potions;
    }

    /**
     * Adds the potion made by the given materials, when at least two of them share a trait. The
     * potion's traits are those shared by at least two of its materials.
     *
     * @param potions the potions found so far
     * @param materials the materials of the potion
     */
    private void addPotion(List<AlchemyPotion> potions, List<AlchemyMaterial> materials) {

        List<AlchemyTrait> traits = new ArrayList<>();
        for (AlchemyMaterial material : materials) {
            for (AlchemyTrait trait : material.getTraits()) {
                if (!traits.contains(trait) && countMaterialsWithTrait(materials, trait) >= 2) {
                    traits.add(trait);
                }
            }
        }

        if (!traits.isEmpty()) {
            potions.add(new AlchemyPotion(traits, materials));
        }
    }

    /**
     * Counts the materials that have a trait
     *
     * @param materials the materials
     * @param trait the AlchemyTrait
     * @return how many of the materials have it
     */
    private int countMaterialsWithTrait(List<AlchemyMaterial> materials, AlchemyTrait trait) {

        int count = 0;
        for (AlchemyMaterial material : materials) {
            // Traits are equal by id, so the same trait read with another material matches.
            if (material.getTraits().contains(trait)) {
                count++;
            }
        }

        return count;
    }

    /**
     * Gets the trait names as one line
     *
     * @param traits the traits
     * @return the names, separated by commas
     */
    private String getTraitNames(List<AlchemyTrait> traits) {

        List<String> names = new ArrayList<>();
        for (AlchemyTrait trait : traits) {
            names.add(trait.getName());
        }

        return TextUtils.join(", ", names);
    }

    /**
     * Gets the material names as one line
     *
     * @param materials the materials
     * @return the names, joined with plus signs
     */
    private String getMaterialNames(List<AlchemyMaterial> materials) {

        List<String> names = new ArrayList<>();
        for (AlchemyMaterial material : materials) {
            names.add(material.getName());
        }

        return TextUtils.join(" + ", names);
    }
}
