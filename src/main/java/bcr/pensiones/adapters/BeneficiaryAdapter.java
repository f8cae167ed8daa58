/*
 * Binds beneficiary rows in a RecyclerView and keeps each row's percentage text field and seek bar
 * in step with that beneficiary's benefit percentage. Changes from either control go through
 * updateBeneficiaryPorcent. It writes the value back into the Beneficiary, moves a floating label
 * over the seek bar thumb, and reports a new total over the whole list to the owning
 * FragmentBeneficiaries. Edit and delete taps, and the hasChanges flag, are handed to that
 * fragment. Each row's text watcher is kept as a view tag so that the next bind of that row can
 * remove it.
 */
package bcr.pensiones.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import bcr.pensiones.R;
import bcr.pensiones.databinding.AdapterBeneficiaryBinding;
import bcr.pensiones.models.entity.Beneficiary;
import bcr.pensiones.views.fragments.FragmentBeneficiaries;

import java.util.List;

public class BeneficiaryAdapter extends DataBindingAdapter {
    
    public List<Beneficiary> list;
    public FragmentBeneficiaries fragment;
    
    public BeneficiaryAdapter(List<Beneficiary> list, int idFragment, FragmentBeneficiaries fragment) {
        super(list, idFragment);
        this.fragment = fragment;
        this.list = list;
    }
    
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Beneficiary benecifary = list.get(position);
        holder.bindto(benecifary);
        // A recycled row first drops the listeners of the beneficiary it showed before, so the
        // values set below and later edits reach only this beneficiary.
        ((AdapterBeneficiaryBinding) holder.binding).seekbar.setOnSeekBarChangeListener(null);
        ((AdapterBeneficiaryBinding) holder.binding).porcent.removeTextChangedListener((TextWatcher) ((AdapterBeneficiaryBinding) holder.binding).porcent.getTag(R.id.porcent));
        ((AdapterBeneficiaryBinding) holder.binding).porcent.setText(String.valueOf((int)benecifary.getBenefitPorcent()));
        ((AdapterBeneficiaryBinding) holder.binding).seekbar.setProgress((int)benecifary.getBenefitPorcent());
    
        ((AdapterBeneficiaryBinding) holder.binding).edit.setOnClickListener(v -> {
            fragment.editBeneficiary(benecifary);
        });
    
        ((AdapterBeneficiaryBinding) holder.binding).delete.setOnClickListener(v -> {
            fragment.deleteBeneficiary(benecifary);
        });
    
        ((AdapterBeneficiaryBinding) holder.binding).seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so the setProgress call in the text watcher below can
                // also run this and set hasChanges.
                updateBeneficiaryPorcent(benecifary, (AdapterBeneficiaryBinding) holder.binding, progress);
                fragment.hasChanges = true;
            }
        
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            
            }
        
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            
            }
        });
    
        // A new watcher is built on every bind and captures this holder and this beneficiary.
        // Tagging it under R.id.porcent lets the next bind of this holder remove exactly this
        // instance.
        TextWatcher porcentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
        
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Detach while updating so setText does not re-trigger this watcher
                ((AdapterBeneficiaryBinding) holder.binding).porcent.removeTextChangedListener(this);
            
                // An empty field is read as 0, so clearing it sets the beneficiary and the seek
                // bar to 0 and writes "0" back into the field. The cursor is then moved to the end
                // of the rewritten text.
                updateBeneficiaryPorcent(benecifary, (AdapterBeneficiaryBinding) holder.binding, Integer.parseInt(s.toString().isEmpty()? "0" : s.toString()));
                ((AdapterBeneficiaryBinding) holder.binding).seekbar.setProgress(Integer.parseInt(!s.toString().isEmpty() ? s.toString() : "0"));
                ((AdapterBeneficiaryBinding) holder.binding).porcent.setSelection(((AdapterBeneficiaryBinding) holder.binding).porcent.getText().toString().length());
    
                ((AdapterBeneficiaryBinding) holder.binding).porcent.addTextChangedListener(this);
            }
        
            @Override
            public void afterTextChanged(Editable s) {
            
            }
        };
        ((AdapterBeneficiaryBinding) holder.binding).porcent.setTag(R.id.porcent, porcentWatcher);
        ((AdapterBeneficiaryBinding) holder.binding).porcent.addTextChangedListener(porcentWatcher);

        // The watcher is already attached here, so the setText inside this call also runs the
        // watcher once, which repeats the update with the same value.
        updateBeneficiaryPorcent(benecifary, (AdapterBeneficiaryBinding) holder.binding, (int)benecifary.getBenefitPorcent());
    }



    public List<Beneficiary> getList() {
        return list;
    }
    
    /**
     * Writes the progress into the text field and the beneficiary, then places the value label 15
     * px left of the thumb's center. The label is blank at 10 or below, at 90 or above, or when
     * that margin is not positive. For example, progress 50 with the thumb center at 200 shows
     * "50" at left margin 185.
     */
    public void updateBeneficiaryPorcent(Beneficiary beneficiary, AdapterBeneficiaryBinding binding, int progress) {
        binding.porcent.setText(String.valueOf(progress));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.value.getLayoutParams();
        // If the thumb bounds are still at 0, the margin is -15 and the label stays blank.
        int leftMargin = (binding.seekbar.getThumb().getBounds().centerX() - 15);
        String value = (progress > 10 && progress < 90 && leftMargin > 0)? String.valueOf(progress) : "";
        binding.value.setText(value);
        layoutParams.leftMargin = leftMargin;
        binding.value.setLayoutParams(layoutParams);
        beneficiary.setBenefitPorcent(progress);
        updateTotalPorcent();
    }
    
    /**
     * Sums every beneficiary in the list, including rows not on screen, and passes the total and
     * the count to the fragment. For example, 60 and 40 give setContractPorcent(100, 2).
     */
    public void updateTotalPorcent() {
        int total = 0;
        for (Beneficiary beneficiary : list) {
            total += beneficiary.getBenefitPorcent();
        }
        fragment.setContractPorcent(total, list.size());
    }
}
