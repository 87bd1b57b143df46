// Stand-in for the YaoGuang SDK's Sigmob server-side bid answer (com.yao.guang.adsource.sigmobsource, closed SDK):
// the bid id, the seats' bids with their price and win/loss notice URLs, and the no-bid reason; fastjson fills it.
package com.yao.guang.adsource.sigmobsource.bidding.entry;

import java.util.List;

public class S2SResultResponse {
    public String bidid;
    public String nbr;
    public List<Seatbid> seatbid;

    public static class Seatbid {
        public List<Bid> bid;

        public static class Bid {
            public String price;
            public String nurl;
            public String lurl;
        }
    }
}
