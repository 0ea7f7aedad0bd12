/*
 * Tracks one chat-announced auction at a time by parsing chat messages into an AuctionContainer
 * and a popup AuctionGUIWidget. AuctionCheck drives the state: while inactive it waits for a start
 * announcement, then builds the container and widget and sets active, and while active it feeds
 * bids, anti-snipe, time and end messages into that container. tick and renderPopup forward to
 * whichever container and widget currently exist. The three flags start from the client config and
 * can be changed later through the setters.
 */
package ralsarix.castiainvtools.tools.auc;

import com.mojang.blaze3d.vertex.PoseStack;

import ralsarix.castiainvtools.CastiaInvTools;
import ralsarix.castiainvtools.utils.ChatUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ItemStack;

public class AuctionTools {

    /**
     * True only between a parsed start announcement and an end message or removeAll; it picks
     * which branch of AuctionCheck runs.
     */
    private boolean active = false;
    private AuctionContainer currentAuction;
    private AuctionGUIWidget widget;
    private Minecraft mc;
    private boolean enabled;
    private boolean sound;
    private boolean onJoin;

    public AuctionTools(Minecraft mc) {
        this.mc = mc;
        enabled = CastiaInvTools.getConfig().getClient().auc.get();
        sound = CastiaInvTools.getConfig().getClient().aucSound.get();
        onJoin = CastiaInvTools.getConfig().getClient().aucOnJoin.get();
    }
    public void setSound(boolean bool) {
        sound = bool;
    }
    public void setOnJoin(boolean bool) {
        onJoin = bool;
    }
    public boolean isOnJoin() {
        return onJoin;
    }
    /**
     * Turning the tool off drops the current auction and widget at once, without marking the
     * container finished.
     */
    public void setEnabled(boolean bool) {
        this.enabled = bool;
        if (!enabled)
            removeAll();
    }
    public boolean isEnabled() {
        return enabled;
    }
    public boolean isActive() {
        return active;
    }
    public AuctionContainer getContainer() {
        return currentAuction;
    }

    /**
     * Does nothing when no auction is tracked; otherwise hands mc a new AuctionScreen titled with
     * the owner's name.
     */
    public void openScreen() {
        if (currentAuction != null)
            mc.m_91152_(new AuctionScreen(Component.m_237113_(currentAuction.owner), currentAuction));
    }

    public void tick() {
        if (currentAuction != null)
            currentAuction.tick();
        if (widget != null)
            widget.tick();
    }
    /**
     * Must see every chat message in order, since the start message sets up the state that the
     * later messages update.
     */
    public void AuctionCheck(Component text) {
        String message = text.getString();
        if (active) {
            if (message.contains("[Auction]")) {
                // The container is flagged finished before its reference is dropped, so any screen
                // or widget still holding it can see that the auction ended.
                if (message.contains("has won the auction with a bid of") || message.equals("[Auction] The auction ended with no bids.") || message.equals("[Auction] The auction has been cancelled.")) {
                    active = false;
                    currentAuction.finished = true;
                    currentAuction = null;
                    widget.setEnabled(false);
                    return;
                }
                if (message.contains("raised the bid to")) {
                    // The bid is read from the last word and the bidder from the second word, so
                    // "$1,234.50" becomes "1,234.50", then "1,234", then 1234.
                    String[] split = message.split(" ");
                    String check = split[split.length - 1].replace("$", "").split("\\.")[0].replace(",", "");
                    try {
                       int bid = Integer.parseInt(check);
                       currentAuction.setCurrentBid(bid);
                       currentAuction.addBid("$" + bid + " " + split[1]);
                    } catch (NumberFormatException e) {

                    }
                    return;
                }
                // The double space leaves an empty token at index 1 after splitting, so split[5]
                // counts that empty token.
                if (message.startsWith("[Auction]  Anti-snipe activated!")) {
                    String[] split = message.split(" ");
                    try {
                        currentAuction.antiSnipe(Integer.parseInt(split[5]));
                    } catch (NumberFormatException e) {

                    }
                    return;
                }
                if (message.contains("seconds left.")) {
                    // The second word is taken as the time; for "[Auction] 30 seconds left." that
                    // gives "30".
                    currentAuction.setTime(message.split(" ")[1]);
                }
            }
        } else {
            // A start announcement needs all four phrases and an item that can be read from the
            // message; any failed parse returns with nothing changed.
            if (message.contains("[Auction]") && message.contains("is auctioning") && message.contains("for $") && message.contains("at an increment of $")) {
                ItemStack item = ChatUtils.getItemFromChatMessage(text);
                if (item == null) {
                    CastiaInvTools.logger.info("FAILED ON ITEM");
                    return;
                }
                String[] split = message.split(" ");
                String owner = split[1];
                int amount = 0;
                try {
                    // For "[Auction] Name is auctioning 3 ..." split[4] is "3".
                    amount = Integer.parseInt(split[4].replace(",", ""));
                } catch (NumberFormatException e) {
                    CastiaInvTools.logger.info("FAILED ON AMOUNT");
                    return;
                }
                // The first three dollar amounts are price, bid increment and autobuy, in that order
                int price = -1, bid = -1, autobuy = -1;
                // Each $ token is stripped of "$", cut at the first "." and stripped of commas. A
                // failed autobuy parse only logs, leaves autobuy at -1 and lets a later $ token
                // try again.
                for (int i = 0; i < split.length; i++) {
                    if (split[i].startsWith("$")) {
                        String check = split[i].replace("$", "").split("\\.")[0].replace(",", "");
                        if (price == -1) {
                            try {
                                price = Integer.parseInt(check);
                            } catch (NumberFormatException e) {
                                CastiaInvTools.logger.info("FAILED ON PRICE");
                                return;
                            }
                        } else if (bid == -1) {
                            try {
                                bid = Integer.parseInt(check);
                            } catch (NumberFormatException e) {
                                CastiaInvTools.logger.info("FAILED ON BID");
                                return;
                            }
                        } else if (autobuy == -1) {
                            try {
                                autobuy = Integer.parseInt(check);
                                break;
                            } catch (NumberFormatException e) {
                                CastiaInvTools.logger.info("FAILED ON BUY");
                            }
                        }
                    }
                }
                // Price and bid are required; a missing autobuy is passed on as -1.
                if (price == -1 || bid == -1)
                    return;
                String[] firstLine = message.split("\n")[0].split(" ");
                int time =0;
                try {
                    // The time is the second-to-last word of the first line, so a first line
                    // ending "1,200 seconds." gives 1200.
                    time = Integer.parseInt(firstLine[firstLine.length - 2].replace(",", ""));
                } catch (NumberFormatException e) {
                    CastiaInvTools.logger.info("FAILED ON TIME");
                    return;
                }
                boolean sealed = message.contains("This is a sealed auction.");
                currentAuction = new AuctionContainer(owner, item, amount, price, bid, autobuy, sealed);
                int head = message.lastIndexOf("[Auction] Head of ");
                if (head != -1) {
                    // Adding 10 skips "[Auction] " and keeps text from "Head of" up to the first
                    // period.
                    currentAuction.setHead(message.substring(head + 10).split("\\.")[0]);
                }
                currentAuction.setTime(time);
                // The widget gets this object so it can call removeWidget on itself later.
                widget = new AuctionGUIWidget(-10, 0, -35, currentAuction, this);
                active = true;
                if (sound)
                    mc.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(SoundEvents.f_12497_, 1.0F, 1.0F));
            }
        }
    }

    /**
     * Clears the field only when the caller is the current widget, so an older widget can't drop a
     * newer one.
     */
    protected void removeWidget(AuctionGUIWidget widget) {
        if (this.widget == widget)
            this.widget = null;
    }

    public void renderPopup(PoseStack mat, int width, int height, float delta) {
        if (widget != null)
            widget.render(mat, width, height, delta);
    }

    /**
     * Resets all auction state without marking the container finished.
     */
    public void removeAll() {
        if (currentAuction != null)
            currentAuction = null;
        if (widget != null)
            widget = null;
        active = false;
    }
}
