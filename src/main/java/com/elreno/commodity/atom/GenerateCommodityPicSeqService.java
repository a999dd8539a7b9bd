/*
 * Declares one call, generateCommodityPicSeq, which takes no arguments and returns a
 * GenerateCommodityPicSeqRspBO.
 */
package com.elreno.commodity.atom;

import com.elreno.commodity.atom.bo.GenerateCommodityPicSeqRspBO;

public interface GenerateCommodityPicSeqService {

    GenerateCommodityPicSeqRspBO generateCommodityPicSeq();
}
