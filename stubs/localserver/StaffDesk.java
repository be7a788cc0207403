// Stand-in for the game server's staff desk on the lobby channel: moderation entries, announcements, coupons, coins.
package localserver;

import app.proto3.AppProto;
import app.proto3.AuthProto;
import app.proto3.SyncProto;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * Answers the staff screens' admin requests (AdminTab) of a staff account. It keeps the moderation
 * entries staff add (each on a player named by a character name or an e-mail, with its author) and
 * lists a player's entries, filtered by author; the announcements staff make (every account's
 * characters list shows them until their hours are over); the coupons staff make for shop coins
 * (the shop desk takes them as claims); shop coins credited to a character's account. A web-shop
 * payment is looked up among the stand-in's web-shop payments (it takes none, so every one is
 * unknown); a publisher (an account whose referral code is its publisher code) is credited with the
 * accounts its code brought and the shop coins those accounts hold.
 */
public class StaffDesk {
    private static final SecureRandom random = new SecureRandom();
    /** The most coupons one request makes (the stand-in's own limit). */
    static final int MAX_COUPONS = 100;

    private final LobbyService lobby;
    private final List<SyncProto.Config.ModerationEntry> entries = new ArrayList<>();
    /** The announcements and when each ends (epoch seconds), oldest first. */
    private final List<AppProto.Creator> announcements = new ArrayList<>();
    private final List<Long> announcementEnds = new ArrayList<>();

    StaffDesk(LobbyService lobby) {
        this.lobby = lobby;
    }

    /** The announcements not over yet (GET_PLAYERS gives them to every account). */
    synchronized List<AppProto.Creator> announcements() {
        List<AppProto.Creator> now = new ArrayList<>();
        for (int i = 0; i < announcements.size(); i++) {
            if (announcementEnds.get(i) > StoreDesk.now()) {
                now.add(announcements.get(i));
            }
        }
        return now;
    }

    /** Makes the account a publisher: its referral code (its referrals list shows it) is this publisher code. */
    public void addPublisher(String email, String code) {
        StoreDesk.Wallet wallet = lobby.store.wallet(lobby.account(email));
        synchronized (wallet) {
            wallet.referralCode = code;
        }
    }

    /** The account whose referral code is the publisher code, null for none. */
    private LobbyService.Account publisher(String code) {
        for (LobbyService.Account account : lobby.accounts()) {
            if (lobby.store.referralCode(account).equalsIgnoreCase(code)) {
                return account;
            }
        }
        return null;
    }

    /** A player named by e-mail or by one of its characters' names, null for none. */
    private LobbyService.Account player(String query) {
        LobbyService.Account account = lobby.account(query);
        return account != null ? account : lobby.ownerOf(query);
    }

    synchronized SyncProto.Config answer(LobbyService.Account staff, SyncProto.Envelope task,
            SyncProto.Config.Builder reply) {
        boolean done = false;
        if (task.hasListRequest() || task.hasList()) {
            String query = (task.hasList() ? task.getList().getSecond() : task.getListRequest().getFirst()).trim();
            String author = task.getListRequest().getSecond().trim();
            LobbyService.Account player = player(query);
            if (query.isEmpty() || player != null) {
                SyncProto.Config.Entries.Builder listed = SyncProto.Config.Entries.newBuilder();
                for (SyncProto.Config.ModerationEntry entry : entries) {
                    if ((query.isEmpty() || player(entry.getTarget()) == player)
                            && (author.isEmpty() || entry.getDetails().equalsIgnoreCase(author))) {
                        listed.addPage(entry);
                    }
                }
                if (player != null) {
                    // the spans first: those whose end has passed join player.coins (the transferable ones)
                    listed.setName10(player.email).setPager(lobby.store.restricted(player)).setTimestamp(player.coins)
                            .setFilter(lobby.store.history(player));
                }
                reply.setNoteMessage(listed);
                done = true;
            }
        } else if (task.hasConfig()) {
            SyncProto.Envelope.Config entry = task.getConfig();
            if (player(entry.getQuery().trim()) != null) {
                entries.add(SyncProto.Config.ModerationEntry.newBuilder().setTarget(entry.getQuery().trim())
                        .setDuration(StoreDesk.now()).setTimestamp(entry.getEndTime())
                        .setReason(entry.getReason()).setType(entry.getType())
                        .setComment(entry.getAdditionalInfo()).setNote(entry.getPublicComments())
                        .setDetails(staff.email).build());
                done = true;
            }
        } else if (task.hasConvertCoins()) {
            LobbyService.Account owner = lobby.ownerOf(task.getConvertCoins().getCharacterName());
            int amount = task.getConvertCoins().getAmount();
            if (owner != null && amount > 0) {
                StoreDesk.Wallet wallet = lobby.store.wallet(owner);
                synchronized (wallet) {
                    StoreDesk.book(owner, wallet, amount, task.getConvertCoins().getCharacterName());
                }
                done = true;
            }
        } else if (task.hasPayment()) {
            // No web-shop payment ever reaches the stand-in: a lookup finds none; an update of one fails.
            if (task.getPayment().getSecond().isEmpty()) {
                reply.setStatusMessage(SyncProto.Config.Option.newBuilder()
                        .setKind(AuthProto.PackageOption.Status.UNKNOWN).setNameString(task.getPayment().getSecond()));
                done = true;
            }
        } else if (task.hasCreateCoupons()) {
            int count = task.getCreateCoupons().getCount();
            AuthProto.Benefit benefit = task.getCreateCoupons().getPayload();
            if (count > 0 && count <= MAX_COUPONS && benefit.hasKakeleCoins() && (benefit.getKakeleCoins().getValue() > 0 || benefit.getKakeleCoins().hasRange())) {
                SyncProto.Config.Tags.Builder codes = SyncProto.Config.Tags.newBuilder();
                for (int i = 0; i < count; i++) {
                    StringBuilder code = new StringBuilder(task.getCreateCoupons().getReference().trim());
                    code.append(code.length() > 0 ? "-" : "");
                    for (int c = 0; c < 8; c++) {
                        code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
                    }
                    lobby.store.addCoupon(code.toString(), benefit.getKakeleCoins());
                    codes.addTags(code.toString());
                }
                reply.setPayloadMessage(codes);
                done = true;
            }
        } else if (task.hasCreateAnnouncement()) {
            int hours = task.getCreateAnnouncement().getHours();
            AppProto.Creator announcement = task.getCreateAnnouncement().getCreator();
            if (hours > 0 && !announcement.getContent().getContent().getEnglish().isEmpty()) {
                announcements.add(announcement.toBuilder().setCreatedUnixSeconds(StoreDesk.now()).build());
                announcementEnds.add(StoreDesk.now() + hours * 3600L);
                done = true;
            }
        } else if (task.hasComputePublisherCredits()) {
            LobbyService.Account publisher = publisher(task.getComputePublisherCredits().getPublisher().trim());
            if (publisher != null) {
                StoreDesk.Wallet wallet = lobby.store.wallet(publisher);
                long accounts = 0;
                long coins = 0;
                synchronized (wallet) {
                    for (StoreDesk.Referral referral : wallet.referrals.values()) {
                        accounts++;
                        coins += referral.account.coins;
                    }
                }
                reply.setEventMessage(SyncProto.Config.Coordinate.newBuilder()
                        .setFirstValue(String.valueOf(accounts)).setSecondValue(String.valueOf(coins)));
                done = true;
            }
        }
        return reply.setKind(done ? SyncProto.Config.Status.SUCCESSFUL : SyncProto.Config.Status.OTHER_ERROR).build();
    }
}
