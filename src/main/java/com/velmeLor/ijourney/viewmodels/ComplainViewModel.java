/*
 * Backs the complaint form for one order with lazily created LiveData. The holders cover the
 * order, the passenger complaint reasons (fetched on first access with the first one preselected),
 * the chosen reason and a free-text note. submitComplain posts the order id, the chosen reason's
 * name and the note, then calls the given interface once the server accepts them. The order and
 * reason must be set before submitting; the note starts as an empty string.
 */
package com.velmeLor.ijourney.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.velmeLor.ijourney.models.BaseNetResponseModel;
import com.velmeLor.ijourney.models.OrderListModel;
import com.velmeLor.ijourney.models.ReasonListModel;
import com.velmeLor.ijourney.utils.GsonUtils;
import com.velmeLor.ijourney.utils.NetWorkUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class ComplainViewModel extends BaseViewModel {
    private MutableLiveData<Integer> position;
    private MutableLiveData<OrderListModel> orderlisModel;
    private MutableLiveData<List<ReasonListModel>> reasonListModels;
    private MutableLiveData<ReasonListModel> reason;
    private MutableLiveData<String> note;

    private static final String REASON_LIST = "/appLabelManage/labelList";
    private static final String SUBMIT_COMPLAIN = "/appPassengerComplaint/add";

    public MutableLiveData<Integer> getPosition() {
        if (position == null) {
            position = new MutableLiveData<>();
        }
        return position;
    }

    public MutableLiveData<OrderListModel> getOrderlisModel() {
        if (orderlisModel == null) {
            orderlisModel = new MutableLiveData<>();
        }
        return orderlisModel;
    }

    public MutableLiveData<List<ReasonListModel>> getReasonListModels() {
        if (reasonListModels == null) {
            reasonListModels = new MutableLiveData<>();
            // Creating the holder starts the reason request; later calls reuse the holder without
            // fetching again.
            getComplainReason();
        }
        return reasonListModels;
    }

    public MutableLiveData<ReasonListModel> getReason() {
        if (reason == null) {
            reason = new MutableLiveData<>();
        }
        return reason;
    }

    public MutableLiveData<String> getNote() {
        if (note == null) {
            note = new MutableLiveData<>();
            // Starts empty rather than null, so a complaint without a note sends an empty remarks
            // value.
            note.setValue("");
        }
        return note;
    }

    /**
     * Uses the same label endpoint as the cancel reasons, with type "COMPLAINT". It writes the
     * field directly, so it runs only after getReasonListModels has created the holder.
     */
    private void getComplainReason() {
        HttpParams params = new HttpParams();
        params.put("userType", "PASSENGER");
        params.put("type", "COMPLAINT");
        NetWorkUtils.getWithHeader(REASON_LIST, params, baseCallBack, response -> {
            ReasonResponseModel reasonResponseModel = GsonUtils.json2Bean(response.body(), ReasonResponseModel.class);
            // Marks the first reason selected for the list display; reason itself is not set here,
            // so the screen must still put the chosen entry into getReason.
            if (reasonResponseModel.data != null && !reasonResponseModel.data.isEmpty()) {
                reasonResponseModel.data.get(0).isSelected = true;
            }
            reasonListModels.setValue(reasonResponseModel.data);
        });
    }

    public void submitComplain(ComplainInterFace interFace) {
        HttpParams params = new HttpParams();
        // Needs getOrderlisModel and getReason to hold values; only the order id and the reason
        // name are sent.
        params.put("orderId", getOrderlisModel().getValue().id);
        params.put("reason", getReason().getValue().name);
        params.put("remarks", getNote().getValue());
        NetWorkUtils.postWithHeader(SUBMIT_COMPLAIN, params, baseCallBack, response -> {
            // The response body is not read; any success counts as accepted.
            interFace.complainSuccess();
        });
    }

    private class ReasonResponseModel extends BaseNetResponseModel {
        public List<ReasonListModel> data;
    }

    /**
     * Callback fired after a successful submission.
     */
    public interface ComplainInterFace{
        public void complainSuccess();
    }
}
