/*
 * Adds agreement detail changes. One method takes a request wrapping a list of changes, the other
 * takes a single change BO; both return AddAgrDetailChangeRspBO.
 */
package com.gd.commodity.busi;

import com.gd.commodity.busi.bo.agreement.AddAgrDetailChangeBO;
import com.gd.commodity.busi.bo.agreement.AddAgrDetailChangeReqBO;
import com.gd.commodity.busi.bo.agreement.AddAgrDetailChangeRspBO;

public interface AddAgrDetailChangeService {

    AddAgrDetailChangeRspBO addAgrDetailChange(AddAgrDetailChangeReqBO addAgrDetailChangeReqBO);

    AddAgrDetailChangeRspBO addUploadAgrDetailChange(AddAgrDetailChangeBO addAgrDetailChangeBO);
}
