/*
 * Declares one call, generateBrandSeq, which takes no arguments and returns a
 * GenerateBrandSeqRspBO.
 */
package com.elreno.commodity.atom;

import com.elreno.commodity.atom.bo.GenerateBrandSeqRspBO;

public interface GenerateBrandSeqService {

    GenerateBrandSeqRspBO generateBrandSeq();
}
