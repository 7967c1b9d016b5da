package com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.data.models.responses.GetCharactersResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved characters, one row each with the name, race and class. A tap selects a row; the
 * dialog's load and delete buttons act on the selected one.
 */
public class LoadMenuCharactersAdapter extends RecyclerView.Adapter<LoadMenuCharactersAdapter.CharacterViewHolder> {

    private List<GetCharactersResponse> characters = new ArrayList<>();

    /**
     * Position of the selected row, or NO_POSITION while none is selected.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    /**
     * Replaces the rows and clears the selection.
     */
    public void setList(List<GetCharactersResponse> characters) {
        this.characters = characters;
        selectedPosition = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
    }

    /**
     * @return the selected character, or null when no row is selected
     */
    public GetCharactersResponse getSelected() {
        if (selectedPosition == RecyclerView.NO_POSITION) {
            return null;
        }

        return characters.get(selectedPosition);
    }

    @Override
    public CharacterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_character, parent, false);
        return new CharacterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CharacterViewHolder holder, int position) {
        GetCharactersResponse character = characters.get(position);

        holder.tvName.setText(character.getName());
        holder.tvDetails.setText(character.getRaceName() + " " + character.getClassName());
        holder.itemView.setSelected(position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        return characters.size();
    }

    class CharacterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView tvName;
        final TextView tvDetails;

        CharacterViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_character_name);
            tvDetails = (TextView) itemView.findViewById(R.id.tv_character_details);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            // Only the old and the new row change, so only they are bound again.
            int previous = selectedPosition;
            selectedPosition = position;
            if (previous != RecyclerView.NO_POSITION) {
                notifyItemChanged(previous);
            }
            notifyItemChanged(position);
        }
    }
}
