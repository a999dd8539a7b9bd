/*
 * Declares one call, generatePASkuSeq, which takes no arguments and returns a
 * GeneratePASkuSeqRspBO.
 */
package com.elreno.commodity.atom;

import com.elreno.commodity.atom.bo.GeneratePASkuSeqRspBO;

public interface GeneratePASkuSeqService {

    GeneratePASkuSeqRspBO generatePASkuSeq();
}
