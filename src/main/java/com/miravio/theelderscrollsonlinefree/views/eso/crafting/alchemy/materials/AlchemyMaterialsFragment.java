package com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.materials;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miravio.theelderscrollsonlinefree.ESOApp;
import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.data.events.MaterialCheckedEvent;
import com.miravio.theelderscrollsonlinefree.data.models.crafting.alchemy.AlchemyMaterial;
import com.miravio.theelderscrollsonlinefree.data.models.crafting.alchemy.AlchemyTrait;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.AlchemyWrapper;
import com.miravio.theelderscrollsonlinefree.views.eso.TabFragment;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * The Class AlchemyMaterialsFragment. Lists the alchemy materials with their traits and a check
 * box each. Checking or unchecking a material sets its checked flag and posts a
 * MaterialCheckedEvent, which the potions tab listens to.
 */
public class AlchemyMaterialsFragment extends TabFragment {

    /**
     * The key of the AlchemyWrapper argument
     */
    private static final String ARG_WRAPPER = "wrapper";

    /**
     * Creates the materials tab for the loaded alchemy data.
     *
     * @param wrapper the AlchemyWrapper holding the materials
     * @return the AlchemyMaterialsFragment
     */
    public static AlchemyMaterialsFragment newInstance(AlchemyWrapper wrapper) {

        // The wrapper travels in the arguments, so it is still there if the fragment is recreated.
        Bundle args = new Bundle();
        args.putSerializable(ARG_WRAPPER, wrapper);

        AlchemyMaterialsFragment fragment = new AlchemyMaterialsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /*
    (non-Javadoc)
    @see com.miravio.theelderscrollsonlinefree.views.eso.TabFragment#getTitle()
     */
    @Override
    public String getTitle() {

        return ESOApp.getContext().getString(R.string.tab_alchemy_materials);
    }

    /*
    (non-Javadoc)
    @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_alchemy_materials, container, false);
    }

    /*
    (non-Javadoc)
    @see android.support.v4.app.Fragment#onViewCreated(android.view.View, android.os.Bundle)
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        AlchemyWrapper wrapper = (AlchemyWrapper) getArguments().getSerializable(ARG_WRAPPER);
        LinearLayout layoutMaterials = (LinearLayout) view.findViewById(R.id.layout_materials);
        LayoutInflater inflater = LayoutInflater.from(getActivity());

        for (AlchemyMaterial material : wrapper.getData()) {
            layoutMaterials.addView(createMaterialRow(inflater, layoutMaterials, material));
        }
    }

    /**
     * Creates the row of one material: its name, its traits and its check box
     *
     * @param inflater the LayoutInflater
     * @param parent the layout the row goes into
     * @param material the AlchemyMaterial
     * @return the row
     */
    private View createMaterialRow(LayoutInflater inflater, ViewGroup parent, final AlchemyMaterial material) {

        View row = inflater.inflate(R.layout.item_alchemy_material, parent, false);

        ((TextView) row.findViewById(R.id.tv_material_name)).setText(material.getName());
        ((TextView) row.findViewById(R.id.tv_material_traits)).setText(getTraitNames(material.getTraits()));

        // The box shows the material's own flag, set before the listener so that restoring it
        // posts no event.
        CheckBox cbMaterial = (CheckBox) row.findViewById(R.id.cb_material);
        cbMaterial.setChecked(material.isChecked());
        cbMaterial.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                material.setChecked(isChecked);

                EventBus.getDefault().post(new MaterialCheckedEvent(material));
            }
        });

        return row;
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
}
