/*
 * Unit tests for the model classes. They check Date's week computation and equality, and fastjson
 * parsing of the server's reply shapes. This includes nested objects, arrays, a differently
 * spelled wire field, and numbers read back as strings or longs.
 */
package cong.xiao.com.niuzuzu.mvp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

public class ModelsTest {

    // Samples are written with ' for readability; the server sends real JSON.
    private static <T> T parse(String sample, Class<T> type) {
        // Every single quote is swapped, so a sample cannot hold a literal apostrophe in its
        // values.
        return JSON.parseObject(sample.replace('\'', '"'), type);
    }

    @Test
    public void dateComputesNegativeWeekOnceAndComparesOnDayOnly() {
        // Month is 0-based, so this is 29 Feb 2024. The week starts at 0, and setWeek(-1) makes
        // Date compute it: 4, since that day is a Thursday when Sunday is 0. Moving the day to 2
        // afterwards keeps 4, so the value is computed once and not on each read.
        Date leap = new Date(2024, 1, 29);
        assertEquals(0, leap.getWeek());
        leap.setWeek(-1);
        assertEquals(4, leap.getWeek());
        leap.setDayOfMonth(2);
        assertEquals(4, leap.getWeek());

        // A Date built without arguments equals 1 Jan 2017, a Sunday, so the computed week is 0.
        Date first = new Date();
        assertEquals(new Date(2017, 0, 1), first);
        first.setWeek(-1);
        assertEquals(0, first.getWeek());

        // equalsMonthOfYear compares only year and month; the day is ignored.
        assertTrue(leap.equalsMonthOfYear(new Date(2024, 1, 3)));
        assertFalse(leap.equalsMonthOfYear(new Date(2023, 1, 1)));
        assertTrue(leap.equalsMonthOfYear(2024, 1));
        assertFalse(leap.equalsMonthOfYear(2024, 2));

        Date a = new Date(2024, 1, 29);
        Date b = new Date(2024, 1, 29);
        // The week is outside equals and hashCode, so a still equals b after a has week 5; a
        // different day, month or year breaks equality.
        a.setWeek(5);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new Date(2024, 1, 28));
        assertNotEquals(a, new Date(2024, 2, 29));
        assertNotEquals(a, new Date(2023, 1, 29));
    }

    @Test
    public void singleObjectRepliesParse() {
        // The Java escapes reach fastjson as the JSON escapes \r\n, which decode to a real CR LF.
        ModelAnnouncement ann = parse("{'code':'200','msg':{'ann_start':'1496473122','ann_end':'1496473142',"
                + "'announcement':'a\\r\\nb','id':'2'}}", ModelAnnouncement.class);
        assertEquals("200", ann.getCode());
        assertEquals("1496473142", ann.getMsg().getAnn_end());
        assertEquals("a\r\nb", ann.getMsg().getAnnouncement());

        // The nested res holds list, which here is a single object and not an array.
        ModelFromGet from = parse("{'code':'200','msg':'success','res':{'sum_borrow_money':'502.00',"
                + "'list':{'id':'144','shenhe_money':'2000.00','borrow_status':'10'}}}", ModelFromGet.class);
        assertEquals("success", from.getMsg());
        assertEquals("502.00", from.getRes().getSum_borrow_money());
        assertEquals("2000.00", from.getRes().getList().getShenhe_money());
        assertEquals("10", from.getRes().getList().getBorrow_status());

        // Values stay strings exactly as sent, with prefixes such as the one in originalPrice.
        ModelHome home = parse("{'code':'200','res':{'id':'2','brand':'品牌品牌','originalPrice':'原价 38000',"
                + "'maxdiscountPrice':'9800'}}", ModelHome.class);
        assertEquals("品牌品牌", home.getRes().getBrand());
        assertEquals("原价 38000", home.getRes().getOriginalPrice());
        assertEquals("9800", home.getRes().getMaxdiscountPrice());

        ModelRecon recon = parse("{'code':'200','msg':'success','res':{'days':'30','each_fee':'3.63',"
                + "'repay_money':'3940.00'}}", ModelRecon.class);
        assertEquals("30", recon.getRes().getDays());
        assertEquals("3940.00", recon.getRes().getRepay_money());
    }

    @Test
    public void moneyRepliesReadZhognjieIntoZhongjie() {
        // The record's wire name is zhognjie, and the model exposes it through getZhongjie, so the
        // server's spelling must be kept in the mapping.
        String record = "{'id':'179','pay_way':'-1','zhinajing':'0.00','zhognjie':'12.50','sum':'2750.00'}";
        ModelItemMoney item = parse("{'code':'200','msg':'success','res':" + record + "}", ModelItemMoney.class);
        assertEquals("12.50", item.getRes().getZhongjie());
        assertEquals("-1", item.getRes().getPay_way());
        assertEquals("2750.00", item.getRes().getSum());

        // The same record inside a one-element array parses into a list whose item has the same
        // values.
        ModelListMoney list = parse("{'code':'200','msg':'success','res':[" + record + "]}", ModelListMoney.class);
        assertEquals(1, list.getRes().size());
        assertEquals("12.50", list.getRes().get(0).getZhongjie());
        assertEquals("179", list.getRes().get(0).getId());
    }

    @Test
    public void listRepliesParse() {
        // notice is an array of objects with an info field, so it parses into a list of two.
        ModelNotice notice = parse("{'code':'200','res':{'banner':'b.png','notice':[{'info':'Strbas'},{'info':'x'}]}}",
                ModelNotice.class);
        assertEquals("b.png", notice.getRes().getBanner());
        assertEquals(2, notice.getRes().getNotice().size());
        assertEquals("Strbas", notice.getRes().getNotice().get(0).getInfo());

        // add_time arrives as a number and is read as a long. death_time, also a number, reads
        // back as the string "0", and an empty qixian stays an empty string.
        ModelRepay repay = parse("{'code':'200','msg':'success','res':["
                + "{'addtime':'2017-7-7 16:14:20','add_time':1499412860,'death_time':0,'qixian':'','id':'212'},"
                + "{'addtime':'2017-7-1 10:58:54','add_time':1498878334,'death_time':0,'qixian':'','id':'137'}]}",
                ModelRepay.class);
        assertEquals(2, repay.getRes().size());
        assertEquals(1499412860L, repay.getRes().get(0).getAdd_time());
        assertEquals("0", repay.getRes().get(0).getDeath_time());
        assertEquals("", repay.getRes().get(0).getQixian());
        assertEquals("137", repay.getRes().get(1).getId());
    }
}
