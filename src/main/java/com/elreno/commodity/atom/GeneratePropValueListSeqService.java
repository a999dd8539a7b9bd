/*
 * Declares one call, generatePropValueListSeq, which takes no arguments and returns a
 * GeneratePropValueListSeqRspBO.
 */
package com.elreno.commodity.atom;

import com.elreno.commodity.atom.bo.GeneratePropValueListSeqRspBO;

public interface GeneratePropValueListSeqService {

    GeneratePropValueListSeqRspBO generatePropValueListSeq();
}
