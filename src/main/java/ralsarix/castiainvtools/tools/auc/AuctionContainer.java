/*
 * Holds the client-side state of one auction: the item, the prices, the bid step, the sealed flag
 * and the bid history lines. Time is kept in ticks at 20 per second. tick counts it down and
 * antiSnipe extends it, while both setters take seconds.
 */
package ralsarix.castiainvtools.tools.auc;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.world.item.ItemStack;

public class AuctionContainer {
    public ItemStack item;
    public String owner;
    public int amount;
    public int price;
    public int bid;
    public int currentBid;
    public int autobuy;
    public boolean sealed;
    public int time;
    public int protector;
    public boolean finished;
    public String head;
    private List<String> bidHistory;

    public AuctionContainer(String owner, ItemStack item, int amount, int price, int bid, int autobuy, boolean isSealed){
        this.owner = owner;
        this.item = item;
        this.amount = amount;
        this.price = price;
        this.currentBid = price;
        this.bid = bid;
        this.autobuy = autobuy;
        this.sealed = isSealed;
        // Starts at 30 seconds, stored as 600 ticks.
        this.time = 30*20;
        this.protector = 10;
        this.finished = false;
        this.bidHistory = new ArrayList<>();
        head=null;
    }

    public void setHead(String head){
        this.head = head;
    }

    /**
     * Text that is not a number leaves the current time unchanged.
     */
    public void setTime(String time){
        try{
            this.setTime(Integer.parseInt(time));
        }catch (NumberFormatException ignored){

        }
    }

    public List<String> getBidHistory() {
        return bidHistory;
    }
    public String getLastBid(){
        // Returns null while no bid has been recorded.
        return bidHistory.size()>0? bidHistory.get(bidHistory.size()-1): null;
    }

    public void setTime(int time){
        this.time = time * 20;
    }
    public String getTime(){
        if (this.finished){
            return ChatFormatting.RED+"Finished";
        }
        // Converts ticks to seconds with one decimal, so 450 ticks shows as 22.5s.
        return String.format("%s%.1fs", ChatFormatting.GREEN,this.time/20f);
    }
    public void tick(){
        if (this.time>0) {
            this.time--;
        }
    }

    public void setCurrentBid(int bid) {
        this.currentBid = bid;
    }

    public void addBid(String bid){
        this.bidHistory.add(bid);
    }

    /**
     * Adds the given seconds as ticks and uses up one of the protector count, which starts at 10.
     */
    public void antiSnipe(int time){
        this.time += time*20;
        protector--;
    }
}
