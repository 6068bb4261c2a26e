/*
 * Checks that MmXmlService.getMmInfo fills Vo_Mm from a Resp reply: MsgType, Version, ReturnCode
 * and TradeID come from element text, and the paycode type and mobile come from id attributes.
 * Null or malformed XML must give null instead of an exception.
 */
package cn.brinelor.sdk.mm.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MmXmlServiceTest {
    @Test
    public void replyFillsVoMmAndPaycode() {
        Vo_Mm voMm = MmXmlService.getMmInfo("<Resp><MsgType>Q</MsgType><Version>1.0</Version>"
                + "<ReturnCode>0</ReturnCode><TradeID>T7</TradeID><PaycodeInfo><type id=\"1\"/>"
                + "<mobile id=\"13800000000\"/><Item id=\"a\" name=\"n\" value=\"v\"/></PaycodeInfo></Resp>");
        assertEquals("Q", voMm.getMsgType());
        assertEquals("1.0", voMm.getVersion());
        assertEquals("0", voMm.getReturnCode());
        assertEquals("T7", voMm.getTradeID());
        assertEquals("1", voMm.getVoPaycode().getType());
        assertEquals("13800000000", voMm.getVoPaycode().getMobile());
    }

    @Test
    public void nullOrMalformedXmlGivesNull() {
        assertNull(MmXmlService.getMmInfo(null));
        // MsgType is never closed, so this document is not well-formed.
        assertNull(MmXmlService.getMmInfo("<Resp><MsgType>Q</Resp>"));
    }
}
