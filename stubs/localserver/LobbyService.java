// Stand-in for the game's lobby server: accounts and characters, answered from what each request says.
package localserver;

import app.proto3.AuthProto;
import app.proto3.CharacterMarketProto;
import app.proto3.CharacterProto;
import app.proto3.SyncProto;
import com.google.protobuf.j_2;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps accounts in memory: e-mail, password hash (the SHA-512 Base64 the client sends), a login
 * key handed out on log-in, the account's characters and deleted characters, a one-time-password
 * secret once set, and a recovery code once asked for. Encrypted fields use the session's AES
 * key as the client's CryptoHelper does (12-byte nonce, GCM with a 128-bit tag).
 */
public class LobbyService implements LocalServer.Service {
    private static final SecureRandom random = new SecureRandom();

    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final List<SyncProto.Group2.PageInfo> worlds = new ArrayList<>();
    /** The characters in a world now. */
    private final java.util.Set<String> online = ConcurrentHashMap.newKeySet();
    /** The most characters each world (by label) has had in it at once. */
    private final Map<String, Integer> peaks = new ConcurrentHashMap<>();
    /** The character market's listings, oldest first (every account sees the same market). */
    private final List<CharacterMarketProto.Offer> market = new ArrayList<>();
    static final int MARKET_PAGE_SIZE = 20;
    /** How long a listing runs (the stand-in's own rule). */
    static final long MARKET_LISTING_SECONDS = TimeUnit.DAYS.toSeconds(7);
    static final long MARKET_LISTING_TAX = 50;
    /** The world at global war ("" for none). */
    private volatile String globalWar = "";
    /** The shop desk (store part): payments, premium, coupons, referrals, social links. */
    final StoreDesk store = new StoreDesk(this);
    /** The staff desk (lobby part): moderation entries, announcements, coupons made, coin conversions. */
    final StaffDesk staffDesk = new StaffDesk(this);

    static class Account {
        /** Changed by CHANGE_EMAIL (the accounts map is re-keyed with it). */
        volatile String email;
        volatile String passwordHash;
        volatile String recoveryCode;
        volatile String oneTimeSecret;
        /** Staff may watch players (the admin requests). */
        volatile boolean staff;
        /** Shop coins that can be transferred, the lobby's and its characters' in the world (those that can't yet: StoreDesk.Wallet.restricted). */
        volatile long coins;
        final byte[] loginKey = new byte[32];
        final List<CharacterProto.Character> characters = new ArrayList<>();
        final List<CharacterProto.Character> deleted = new ArrayList<>();

        Account(String email, String passwordHash) {
            this.email = email;
            this.passwordHash = passwordHash;
            random.nextBytes(loginKey);
        }
    }

    /**
     * Adds an account as CREATE_ACCOUNT would; the password is hashed as the client hashes it.
     */
    public void addAccount(String email, String password, String... characterNames) throws Exception {
        String hash = Base64.getEncoder().encodeToString(
                MessageDigest.getInstance("SHA-512").digest(password.getBytes()));
        Account account = new Account(email, hash);
        for (String name : characterNames) {
            // Every character has a vocation (CREATE_PLAYER's): the first, as the character creation preselects it.
            account.characters.add(CharacterProto.Character.newBuilder().setName(name)
                    .setVocation(app.common3.CharacterClasses.VocationGroup.Vocation.WARRIOR).build());
        }
        accounts.put(email, account);
    }

    /**
     * Makes the account staff: it may watch players.
     */
    public void setStaff(String email, boolean staff) {
        accounts.get(email).staff = staff;
    }

    /** The shop desk: tests add coupons and referrals to it. */
    public StoreDesk getStore() {
        return store;
    }

    Account account(String email) {
        return accounts.get(email);
    }

    java.util.Collection<Account> accounts() {
        return accounts.values();
    }

    /** The staff desk: tests make publishers there. */
    public StaffDesk getStaffDesk() {
        return staffDesk;
    }

    /**
     * Sets the account's shop coins that can be transferred (the stand-in sells none).
     */
    public void setCoins(String email, long coins) {
        accounts.get(email).coins = coins;
    }

    /**
     * Sets a character's experience and places it in a listed world, as if it had played there
     * (GET_PLAYERS gives both; the global war asks for level 100 on another world).
     */
    public void setCharacter(String email, String name, long experience, String worldName) {
        Account account = accounts.get(email);
        CharacterProto.Character character = find(account.characters, name);
        account.characters.set(account.characters.indexOf(character), character.toBuilder().setExperience(experience).build());
        placeCharacter(account, name, findWorld(worldName));
    }

    private SyncProto.Group2.PageInfo findWorld(String name) {
        for (SyncProto.Group2.PageInfo world : worlds) {
            if (world.getName().equals(name)) {
                return world;
            }
        }
        return null;
    }

    /** Opens the first listed world's server on one more port, for a world listed beside it (LocalServer.start). */
    java.util.concurrent.Callable<Integer> worldPort;

    /**
     * Lists one more world on the first listed world's server, on a port of its own (the world a client joins there):
     * its name gives its region (the client reads the region from the name's start), openPvp its type.
     */
    public SyncProto.Group2.PageInfo addWorld(String name, boolean openPvp) throws Exception {
        SyncProto.Group2.PageInfo world = worlds.get(0).toBuilder().setLabel(name).setName(name).setVisible(openPvp)
                .setWidth(worldPort.call()).build();
        worlds.add(world);
        return world;
    }

    /**
     * Starts a global war on a listed world: characters of the other worlds (war-eligible from now)
     * may join it (JOIN_GLOBAL_WAR).
     */
    public void startGlobalWar(String worldName) {
        for (int i = 0; i < worlds.size(); i++) {
            boolean war = worlds.get(i).getName().equals(worldName);
            worlds.set(i, worlds.get(i).toBuilder().setPvp(war).setWarEligible(!war).build());
        }
        globalWar = worldName;
    }

    void setOnline(String name, boolean inWorld) {
        if (inWorld) {
            online.add(name);
            for (SyncProto.Group2.PageInfo world : worlds) {
                peaks.merge(world.getLabel(), onlineIn(world), Math::max);
            }
        } else {
            online.remove(name);
        }
    }

    /**
     * The account that holds the character, null for none.
     */
    Account ownerOf(String name) {
        for (Account account : accounts.values()) {
            if (find(account.characters, name) != null) {
                return account;
            }
        }
        return null;
    }

    /**
     * The character of any account by name, null for none.
     */
    CharacterProto.Character findCharacter(String name) {
        for (Account account : accounts.values()) {
            CharacterProto.Character character = find(account.characters, name);
            if (character != null) {
                return character;
            }
        }
        return null;
    }

    /** A character gains experience (a quest's reward in the world). */
    void addExperience(String name, long experience) {
        for (Account account : accounts.values()) {
            CharacterProto.Character character = find(account.characters, name);
            if (character != null) {
                account.characters.set(account.characters.indexOf(character), character.toBuilder()
                        .setExperience(character.getExperience() + experience).build());
            }
        }
    }

    /** The characters in the world now. */
    private int onlineIn(SyncProto.Group2.PageInfo world) {
        int count = 0;
        for (String name : online) {
            CharacterProto.Character character = findCharacter(name);
            count += character != null && character.getWorldReplica().equals(world.getLabel()) ? 1 : 0;
        }
        return count;
    }

    /** The listed world whose port a client joined on, null for none. */
    SyncProto.Group2.PageInfo worldOn(int port) {
        for (SyncProto.Group2.PageInfo world : worlds) {
            if (world.getWidth() == port) {
                return world;
            }
        }
        return null;
    }

    /**
     * Lists a world server (LIST_WORLDS): its name, and the host and port the client connects to.
     */
    public SyncProto.Group2.PageInfo addWorld(String name, String host, int port) {
        SyncProto.Group2.PageInfo world = SyncProto.Group2.PageInfo.newBuilder().setLabel(name).setName(name)
                .setLink(host).setWidth(port).setEnabled(true).build();
        worlds.add(world);
        return world;
    }

    /**
     * A character that entered a world belongs to it: the character list (GET_PLAYERS) then gives
     * that world's address, which the client joins again.
     */
    void placeCharacter(Account account, String name, SyncProto.Group2.PageInfo world) {
        CharacterProto.Character character = find(account.characters, name);
        if (character != null) {
            account.characters.set(account.characters.indexOf(character), character.toBuilder()
                    .setWorldId(1) // a placed character has a world: "Rejoin" joins it; each runs the game data's world 1 (worlds.data)
                    .setWorldReplica(world.getLabel()).setWorldReplicaIp(world.getLink())
                    .setWorldReplicaPort(world.getWidth()).setWorldIsOpenPvp(world.getVisible()).build());
        }
    }

    @Override
    public void handle(LocalServer.Link link, byte[] data) throws Exception {
        SyncProto.Element request = SyncProto.Element.parseFrom(data);
        byte[] key = link.getAesKey();
        switch (request.getPayloadCase()) {
            case CREATE_ACCOUNT: {
                String email = new String(decrypt(key, request.getCreateAccount().getFirst().toByteArray()));
                String hash = new String(decrypt(key, request.getCreateAccount().getSecond().toByteArray()));
                SyncProto.SignUpResponse.Builder reply = SyncProto.SignUpResponse.newBuilder();
                if (accounts.containsKey(email)) {
                    reply.setResult(SyncProto.SignUpResponse.Status.EMAIL_IN_USE);
                } else {
                    Account account = new Account(email, hash);
                    if (store.referred(account, request.getCreateAccount())) {
                        accounts.put(email, account);
                        reply.setResult(SyncProto.SignUpResponse.Status.SUCCESSFUL)
                                .setEncryptedSchema(j_2.E(encrypt(key, account.loginKey)));
                    } else {
                        reply.setResult(SyncProto.SignUpResponse.Status.INVALID_REFERRAL);
                    }
                }
                link.reply(SyncProto.Request.newBuilder().setCreateAccount(reply).build());
                break;
            }
            case GET_LOGIN_KEY: {
                SyncProto.CacheEntry.Payload payload = request.getGetLoginKey().getPayload();
                String email = new String(decrypt(key, payload.getFirst().toByteArray()));
                String hash = new String(decrypt(key, payload.getSecond().toByteArray()));
                Account account = accounts.get(email);
                SyncProto.LoginResponse.Builder reply = SyncProto.LoginResponse.newBuilder();
                boolean secretOk = account != null && (account.oneTimeSecret == null || (payload.hasSecret()
                        && isCurrentCode(account.oneTimeSecret, new String(decrypt(key, payload.getSecret().toByteArray())))));
                if (account == null || !account.passwordHash.equals(hash) || !secretOk) {
                    reply.setResult(SyncProto.LoginResponse.LoginResult.WRONG_CREDENTIALS);
                } else {
                    reply.setResult(SyncProto.LoginResponse.LoginResult.SUCCESSFUL)
                            .setEncryptedKey(j_2.E(encrypt(key, account.loginKey)));
                }
                link.reply(SyncProto.Request.newBuilder().setGetLoginKey(reply).build());
                break;
            }
            case GET_PLAYERS: {
                Account account = byLoginKey(decrypt(key, request.getGetPlayers().getToken().toByteArray()));
                SyncProto.ItemList.Builder reply = SyncProto.ItemList.newBuilder();
                if (account == null) {
                    reply.setResultCode(SyncProto.ItemList.ResultCode.REFRESH_LOGIN_KEY);
                } else {
                    reply.setResultCode(SyncProto.ItemList.ResultCode.SUCCESSFUL)
                            .addAllSteps(account.characters)
                            .setKind(account.staff ? app.proto3.CommandProto.Member.Role.ADMIN
                                    : app.proto3.CommandProto.Member.Role.UNKNOWN)
                            .setCreatedAt(StoreDesk.total(store.restricted(account))).setExpiresAt(account.coins)
                            .addAllRewards(staffDesk.announcements())
                            .setActive(account.oneTimeSecret != null)
                            .setEncryptedTitle(j_2.E(encrypt(key, account.email.getBytes())));
                }
                if (account != null) store.fillPlayers(account, reply);
                link.reply(SyncProto.Request.newBuilder().setGetPlayers(reply).build());
                break;
            }
            case CREATE_PLAYER: {
                Account account = byLoginKey(decrypt(key, request.getCreatePlayer().getPayload().toByteArray()));
                String name = request.getCreatePlayer().getName();
                SyncProto.NameResponse.Builder reply = SyncProto.NameResponse.newBuilder();
                if (account == null) {
                    reply.setStatus(SyncProto.NameResponse.Status.OUT_OF_SYNC);
                } else if (nameTaken(name)) {
                    reply.setStatus(SyncProto.NameResponse.Status.NAME_NOT_AVAILABLE);
                } else {
                    account.characters.add(CharacterProto.Character.newBuilder().setName(name)
                            .setVocation(request.getCreatePlayer().getVocation()).build());
                    reply.setStatus(SyncProto.NameResponse.Status.SUCCESSFUL);
                }
                link.reply(SyncProto.Request.newBuilder().setCreatePlayer(reply).build());
                break;
            }
            case DELETE_CHARACTER: {
                Account account = byLoginKey(decrypt(key, request.getDeleteCharacter().getIdent().toByteArray()));
                CharacterProto.Character character = account == null ? null
                        : find(account.characters, request.getDeleteCharacter().getName());
                boolean deleted = character != null && account.characters.remove(character) && account.deleted.add(character);
                link.reply(SyncProto.Request.newBuilder().setDeleteCharacter(AuthProto.DeleteCharacterResponse.newBuilder()
                        .setStatus(deleted ? AuthProto.DeleteCharacterResponse.Status.SUCCESSFUL
                                : AuthProto.DeleteCharacterResponse.Status.OUT_OF_SYNC)).build());
                break;
            }
            case DELETE_ACCOUNT: {
                Account account = byLoginKey(decrypt(key, request.getDeleteAccount().getToken().toByteArray()));
                if (account != null) {
                    accounts.remove(account.email);
                }
                link.reply(SyncProto.Request.newBuilder().setDeleteAccount(SyncProto.SyncResponse.newBuilder()
                        .setStatus(account != null ? SyncProto.SyncResponse.Status.SUCCESSFUL
                                : SyncProto.SyncResponse.Status.OUT_OF_SYNC)).build());
                break;
            }
            case CHANGE_NAME: {
                AuthProto.Record change = request.getChangeName();
                Account account = byLoginKey(decrypt(key, change.getSession().toByteArray()));
                boolean renamed = false;
                // The price the client names is paid from the account's shop coins (too few: OUT_OF_SYNC).
                if (account != null && !nameTaken(change.getNewName()) && store.balance(account) >= change.getPrice()) {
                    for (int i = 0; i < account.characters.size(); i++) {
                        if (account.characters.get(i).getName().equals(change.getCharacterName())) {
                            account.characters.set(i, account.characters.get(i).toBuilder().setName(change.getNewName()).build());
                            renamed = true;
                        }
                    }
                }
                if (renamed) {
                    store.spend(account, change.getPrice());
                }
                link.reply(SyncProto.Request.newBuilder().setChangeName(AuthProto.DiscountResponse.newBuilder()
                        .setStatus(renamed ? AuthProto.DiscountResponse.Status.SUCCESSFUL
                                : AuthProto.DiscountResponse.Status.OUT_OF_SYNC)).build());
                break;
            }
            case CHANGE_EMAIL: {
                link.reply(SyncProto.Request.newBuilder().setChangeEmail(changeEmail(key, request.getChangeEmail())).build());
                break;
            }
            case RECOVER_ACCOUNT: {
                Account account = accounts.get(new String(decrypt(key, request.getRecoverAccount().getEmail().toByteArray())));
                SyncProto.SendEmailResponse.Status status;
                if (account == null) {
                    status = SyncProto.SendEmailResponse.Status.INVALID_EMAIL;
                } else if (account.recoveryCode != null) {
                    status = SyncProto.SendEmailResponse.Status.EMAIL_SENT_ALREADY;
                } else {
                    // 16 base32 characters: the form the recovery-code screen accepts.
                    StringBuilder code = new StringBuilder();
                    for (int i = 0; i < 16; i++) {
                        code.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".charAt(random.nextInt(32)));
                    }
                    account.recoveryCode = code.toString();
                    // The stand-in's "e-mail": the code goes to its log.
                    System.out.println("Recovery code for " + account.email + ": " + account.recoveryCode);
                    status = SyncProto.SendEmailResponse.Status.SUCCESSFUL;
                }
                link.reply(SyncProto.Request.newBuilder().setRecoverAccount(
                        SyncProto.SendEmailResponse.newBuilder().setStatus(status)).build());
                break;
            }
            case CHANGE_PASSWORD: {
                SyncProto.AuthRequest change = request.getChangePassword();
                Account account = null;
                if (change.hasLoginKeyAuth()) {
                    Account owner = byLoginKey(decrypt(key, change.getLoginKeyAuth().getToken().toByteArray()));
                    String hash = new String(decrypt(key, change.getLoginKeyAuth().getPasswordHash().toByteArray()));
                    account = owner != null && owner.passwordHash.equals(hash) ? owner : null;
                } else if (change.hasRecoveryToken()) {
                    Account owner = accounts.get(new String(decrypt(key, change.getRecoveryToken().getEmail().toByteArray())));
                    String code = new String(decrypt(key, change.getRecoveryToken().getCode().toByteArray()));
                    account = owner != null && code.equals(owner.recoveryCode) ? owner : null;
                }
                if (account != null) {
                    account.passwordHash = new String(decrypt(key, change.getNewPasswordHash().toByteArray()));
                    account.recoveryCode = null;
                }
                link.reply(SyncProto.Request.newBuilder().setChangePassword(SyncProto.Response2.newBuilder()
                        .setStatus(account != null ? SyncProto.Response2.Status.SUCCESSFUL
                                : SyncProto.Response2.Status.INVALID_AUTH)).build());
                break;
            }
            case GET_DELETED_PLAYERS: {
                Account account = byLoginKey(decrypt(key, request.getGetDeletedPlayers().getPayload().toByteArray()));
                SyncProto.SyncResult4.Builder reply = SyncProto.SyncResult4.newBuilder();
                if (account != null) {
                    reply.addAllItems(account.deleted);
                }
                link.reply(SyncProto.Request.newBuilder().setGetDeletedPlayers(reply).build());
                break;
            }
            case UNDELETE_PLAYER: {
                Account account = byLoginKey(decrypt(key, request.getUndeletePlayer().getData().toByteArray()));
                CharacterProto.Character character = account == null ? null
                        : find(account.deleted, request.getUndeletePlayer().getText());
                boolean restored = character != null && account.deleted.remove(character) && account.characters.add(character);
                link.reply(SyncProto.Request.newBuilder().setUndeletePlayer(SyncProto.SyncResultMessage.newBuilder()
                        .setStatus(restored ? SyncProto.SyncResultMessage.Status.SUCCESSFUL
                                : SyncProto.SyncResultMessage.Status.OUT_OF_SYNC)).build());
                break;
            }
            case SET_ONE_TIME_PASSWORD: {
                SyncProto.Bounds change = request.getSetOneTimePassword();
                Account account = byLoginKey(decrypt(key, change.getLower().toByteArray()));
                SyncProto.SetOneTimePasswordResponse.Status status;
                if (account == null) {
                    status = SyncProto.SetOneTimePasswordResponse.Status.OUT_OF_SYNC;
                } else if (!change.hasStep()) {
                    account.oneTimeSecret = null;
                    status = SyncProto.SetOneTimePasswordResponse.Status.SUCCESSFUL;
                } else {
                    String secret = new String(decrypt(key, change.getUpper().toByteArray()));
                    boolean matches = isCurrentCode(secret, new String(decrypt(key, change.getStep().toByteArray())));
                    if (matches) {
                        account.oneTimeSecret = secret;
                    }
                    status = matches ? SyncProto.SetOneTimePasswordResponse.Status.SUCCESSFUL
                            : SyncProto.SetOneTimePasswordResponse.Status.OTP_MISMATCH;
                }
                link.reply(SyncProto.Request.newBuilder().setSetOneTimePassword(
                        SyncProto.SetOneTimePasswordResponse.newBuilder().setStatus(status)).build());
                break;
            }
            case LIST_WORLDS: {
                Account account = byLoginKey(decrypt(key, request.getListWorlds().getPayload().toByteArray()));
                SyncProto.Group2.Builder reply = SyncProto.Group2.newBuilder();
                if (account == null) {
                    reply.setStatus(SyncProto.Group2.SyncStatus.OUT_OF_SYNC);
                } else {
                    reply.setStatus(SyncProto.Group2.SyncStatus.SUCCESSFUL);
                    for (SyncProto.Group2.PageInfo world : worlds) {
                        // its players online now and its peak (ServerListScreen: online, 24-hour peak)
                        reply.addItems(world.toBuilder().setHeight(onlineIn(world)).setOrder(peaks.getOrDefault(world.getLabel(), 0)));
                    }
                }
                link.reply(SyncProto.Request.newBuilder().setListWorlds(reply).build());
                break;
            }
            case GET_GLOBAL_WAR: {
                Account account = byLoginKey(decrypt(key, request.getGetGlobalWar().getToken().toByteArray()));
                link.reply(SyncProto.Request.newBuilder().setGetGlobalWar(SyncProto.StatusReply.newBuilder()
                        .setStatus(account == null ? SyncProto.StatusReply.Status.OUT_OF_SYNC
                                : SyncProto.StatusReply.Status.SUCCESSFUL).setServer(globalWar)).build());
                break;
            }
            case JOIN_GLOBAL_WAR: {
                link.reply(SyncProto.Request.newBuilder().setJoinGlobalWar(joinGlobalWar(key, request.getJoinGlobalWar())).build());
                break;
            }
            case CHANGE_WORLD: {
                link.reply(SyncProto.Request.newBuilder().setChangeWorld(changeWorld(key, request.getChangeWorld())).build());
                break;
            }
            case ADMIN_REQUEST: {
                link.reply(SyncProto.Request.newBuilder().setAdmin(admin(key, request.getAdminRequest())).build());
                break;
            }
            case CHARACTER_MARKET: {
                link.reply(SyncProto.Request.newBuilder().setCharacterMarket(
                        characterMarket(key, request.getCharacterMarket())).build());
                break;
            }
            case GET_PAYMENTS: case CALCULATE_TRANSFERABLE_COINS: case CREATE_PAYMENT: case CANCEL_PAYMENT:
            case GET_TRANSACTION_HISTORY: case BUY_PREMIUM: case ADD_PREMIUM_WITH_PROMOTION: case CLAIM_PREMIUM_PRIZE:
            case CLAIM_COUPON: case GET_REFERRALS: case CLAIM_REFERRAL: case DELETE_REFERRAL:
            case GET_SOCIAL_ACCOUNT_INFO: case SET_SOCIAL_ACCOUNT_INFO: case CLAIM_TWITCH_DROP:
            case FOLLOW_SOCIAL_MEDIA: case GET_FOLLOWED_SOCIAL_MEDIAS: {
                SyncProto.Request answer = store.answer(key, request);
                if (answer != null) {
                    link.reply(answer);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Joins the world at global war (war_server = that world) or leaves it (war_server empty): the
     * character moves to the war world and keeps the name of its own world, where leaving puts it
     * back. A character in a world now must stay out first; anything else out of step with the
     * stand-in's state (no such character, another war, already in or not in the war) is OUT_OF_SYNC.
     */
    private SyncProto.SyncStatus joinGlobalWar(byte[] key, SyncProto.Record request) throws Exception {
        Account account = byLoginKey(decrypt(key, request.getToken().toByteArray()));
        CharacterProto.Character character = account == null ? null : find(account.characters, request.getCharacterName());
        SyncProto.SyncStatus.Builder reply = SyncProto.SyncStatus.newBuilder();
        boolean leaving = request.getWarServer().isEmpty();
        boolean inWar = character != null && !character.getOriginalWorldReplicaIfInGlobalWar().isEmpty();
        SyncProto.Group2.PageInfo to = character == null ? null
                : findWorld(leaving ? character.getOriginalWorldReplicaIfInGlobalWar() : globalWar);
        if (to == null || inWar != leaving || (!leaving && (!request.getWarServer().equals(globalWar)
                || character.getWorldReplica().isEmpty() || character.getWorldReplica().equals(globalWar)))) {
            return reply.setResult(SyncProto.SyncStatus.ResultCode.OUT_OF_SYNC).build();
        }
        if (online.contains(character.getName())) {
            return reply.setResult(SyncProto.SyncStatus.ResultCode.MUST_STAY_OFFLINE_FOR_TEN_MINUTES).build();
        }
        String home = leaving ? "" : character.getWorldReplica();
        placeCharacter(account, character.getName(), to);
        character = find(account.characters, character.getName());
        character = character.toBuilder().setOriginalWorldReplicaIfInGlobalWar(home).build();
        account.characters.set(account.characters.indexOf(find(account.characters, character.getName())), character);
        return reply.setResult(SyncProto.SyncStatus.ResultCode.SUCCESSFUL).setCharacter(character).build();
    }

    /**
     * Moves a character to another listed world for the price the client names, paid from the
     * account's shop coins (a line of its coin history); too few coins, an unknown character or world is OUT_OF_SYNC.
     */
    private AuthProto.SyncResult2 changeWorld(byte[] key, AuthProto.Item request) throws Exception {
        Account account = byLoginKey(decrypt(key, request.getToken().toByteArray()));
        CharacterProto.Character character = account == null ? null : find(account.characters, request.getCharacterName());
        SyncProto.Group2.PageInfo to = findWorld(request.getTargetWorld());
        boolean moved = character != null && to != null && request.getPrice() > 0 && store.balance(account) >= request.getPrice()
                && character.getOriginalWorldReplicaIfInGlobalWar().isEmpty() && !character.getLockedInCharacterMarket();
        if (moved) {
            StoreDesk.book(account, store.wallet(account), -request.getPrice(), character.getName());
            placeCharacter(account, character.getName(), to);
        }
        return AuthProto.SyncResult2.newBuilder().setResultCode(moved ? AuthProto.SyncResult2.ResultCode.SUCCESSFUL
                : AuthProto.SyncResult2.ResultCode.OUT_OF_SYNC).build();
    }

    /**
     * Staff requests: watching a player (the player's character, with the world it is in, when it
     * is in a world now). Other accounts get OTHER_ERROR, an unknown login key OUT_OF_SYNC.
     */
    private SyncProto.Config admin(byte[] key, SyncProto.Request2 request) throws Exception {
        Account account = byLoginKey(decrypt(key, request.getToken().toByteArray()));
        SyncProto.Config.Builder reply = SyncProto.Config.newBuilder();
        if (account == null) {
            return reply.setKind(SyncProto.Config.Status.OUT_OF_SYNC).build();
        }
        SyncProto.Envelope task = request.getEnvelope();
        if (!account.staff) {
            return reply.setKind(SyncProto.Config.Status.OTHER_ERROR).build();
        }
        if (!task.hasTarget()) {
            return staffDesk.answer(account, task, reply);
        }
        String name = request.getEnvelope().getTarget().getName();
        CharacterProto.Character character = findCharacter(name);
        SyncProto.Config.ValueToggle.Builder watched = SyncProto.Config.ValueToggle.newBuilder()
                .setEnabled(character != null && online.contains(character.getName()));
        if (character != null) {
            watched.setValue(character);
        }
        return reply.setKind(SyncProto.Config.Status.SUCCESSFUL).setDataMessage(watched).build();
    }

    /**
     * The character market: a page of listings (MARKET_PAGE_SIZE a page; version = the page
     * count), listing one of the account's own characters (it is then locked in the market), and
     * the account's own bids (there is no bid request, so none).
     */
    private CharacterMarketProto.MarketConfig characterMarket(byte[] key, CharacterMarketProto.MarketRequest request)
            throws Exception {
        CharacterMarketProto.MarketConfig.Builder reply = CharacterMarketProto.MarketConfig.newBuilder();
        if (request.hasListCharacterMarket()) {
            Account account = byLoginKey(decrypt(key, request.getListCharacterMarket().getToken().toByteArray()));
            int page = request.getListCharacterMarket().getPage();
            CharacterMarketProto.Reply.Builder listing = CharacterMarketProto.Reply.newBuilder();
            synchronized (market) {
                int pages = Math.max(1, (market.size() + MARKET_PAGE_SIZE - 1) / MARKET_PAGE_SIZE);
                if (account == null) {
                    listing.setStatus(CharacterMarketProto.Reply.Status.OUT_OF_SYNC);
                } else if (page < 0 || page >= pages) {
                    listing.setStatus(CharacterMarketProto.Reply.Status.OTHER_ERROR);
                } else {
                    int from = page * MARKET_PAGE_SIZE;
                    listing.setStatus(CharacterMarketProto.Reply.Status.SUCCESSFUL).setVersion(pages)
                            .addAllItems(market.subList(from, Math.min(market.size(), from + MARKET_PAGE_SIZE)));
                }
            }
            reply.setListCharacterMarket(listing);
        } else if (request.hasAddPlayerToCharacterMarket()) {
            CharacterMarketProto.FirstMessage sale = request.getAddPlayerToCharacterMarket();
            Account account = byLoginKey(decrypt(key, sale.getPayload().toByteArray()));
            CharacterProto.Character character = account == null ? null : find(account.characters, sale.getLabel());
            // The listing tax (the client charges 50 shop coins for a listing) is paid from the account's coins (a line of its coin history).
            boolean listed = character != null && !character.getLockedInCharacterMarket() && store.balance(account) >= MARKET_LISTING_TAX;
            if (listed) {
                StoreDesk.book(account, store.wallet(account), -MARKET_LISTING_TAX, character.getName());
                account.characters.set(account.characters.indexOf(character),
                        character.toBuilder().setLockedInCharacterMarket(true).build());
                long now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                synchronized (market) {
                    market.add(CharacterMarketProto.Offer.newBuilder()
                            .setName(character.getName())
                            .setTimestamp(character.getExperience())
                            .setStatus(character.getVocation())
                            .setLabel(character.getWorldReplica())
                            .setSubject(CharacterMarketProto.Record.newBuilder()
                                    .setCount(sale.getEndTime())
                                    .setLimit(now + MARKET_LISTING_SECONDS))
                            .build());
                }
            }
            reply.setAddPlayerToCharacterMarket(CharacterMarketProto.AddPlayerToCharacterMarketRequest.newBuilder()
                    .setResult(listed ? CharacterMarketProto.AddPlayerToCharacterMarketRequest.ResultCode.SUCCESSFUL
                            : CharacterMarketProto.AddPlayerToCharacterMarketRequest.ResultCode.OUT_OF_SYNC));
        } else if (request.hasOwnBids()) {
            Account account = byLoginKey(decrypt(key, request.getOwnBids().getToken().toByteArray()));
            reply.setGetCharacterMarketOwnBids(CharacterMarketProto.SyncResponse.newBuilder()
                    .setStatus(account == null ? CharacterMarketProto.SyncResponse.SyncStatus.OUT_OF_SYNC
                            : CharacterMarketProto.SyncResponse.SyncStatus.SUCCESSFUL));
        }
        return reply.build();
    }

    /**
     * A time-based one-time code (RFC 6238: HMAC-SHA1 of the 30-second step, 6 digits) of a Base32
     * secret, as the otpauth URI the client shows describes it; the step before and after count too.
     */
    static boolean isCurrentCode(String secret, String code) throws Exception {
        byte[] key = base32(secret);
        long step = System.currentTimeMillis() / 30000;
        for (long s = step - 1; s <= step + 1; s++) {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(s).array());
            int offset = hash[hash.length - 1] & 0xf;
            int value = (ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7fffffff) % 1000000;
            if (String.format("%06d", value).equals(code)) {
                return true;
            }
        }
        return false;
    }

    /** The change of e-mail. */
    static final long CHANGE_EMAIL_COINS = 500;

    /**
     * CHANGE_EMAIL (email_bytes: the login key, password_bytes: the new e-mail). An account made by the
     * quick start completes its registration (incomplete_account_auth; token_bytes: its new password
     * hash); any other account names its current e-mail and password (email_password_auth), pays
     * CHANGE_EMAIL_COINS shop coins and gets a new login key (the reply's token).
     */
    private AuthProto.AuthResponse changeEmail(byte[] key, AuthProto.AuthRequest request) throws Exception {
        Account account = byLoginKey(decrypt(key, request.getEmailBytes().toByteArray()));
        AuthProto.AuthResponse.Builder reply = AuthProto.AuthResponse.newBuilder();
        if (account == null) {
            return reply.setStatus(AuthProto.AuthResponse.Status.OUT_OF_SYNC).build();
        }
        String newEmail = new String(decrypt(key, request.getPasswordBytes().toByteArray()));
        boolean completing = request.hasIncompleteAccountAuth();
        if (!completing && (!request.hasEmailPasswordAuth()
                || !account.email.equals(new String(decrypt(key, request.getEmailPasswordAuth().getEmail().toByteArray())))
                || !account.passwordHash.equals(new String(decrypt(key, request.getEmailPasswordAuth().getPassword().toByteArray()))))) {
            return reply.setStatus(AuthProto.AuthResponse.Status.INVALID_AUTH).build();
        }
        if (accounts.containsKey(newEmail)) {
            return reply.setStatus(AuthProto.AuthResponse.Status.EMAIL_IN_USE).build();
        }
        if (!completing && store.balance(account) < CHANGE_EMAIL_COINS) {
            return reply.setStatus(AuthProto.AuthResponse.Status.OUT_OF_SYNC).build();
        }
        accounts.remove(account.email);
        account.email = newEmail;
        accounts.put(newEmail, account);
        if (completing) {
            account.passwordHash = new String(decrypt(key, request.getTokenBytes().toByteArray()));
        } else {
            store.spend(account, CHANGE_EMAIL_COINS);
            random.nextBytes(account.loginKey);
        }
        return reply.setStatus(AuthProto.AuthResponse.Status.SUCCESSFUL)
                .setToken(com.google.protobuf.ByteString.copyFrom(encrypt(key, account.loginKey))).build();
    }

    /** The recovery code the stand-in "e-mailed" to the address (null for none): what the player reads in the mail. */
    public String recoveryCode(String email) {
        Account account = accounts.get(email);
        return account == null ? null : account.recoveryCode;
    }

    /** The names of the characters of the account with this e-mail, null for no such account. */
    public List<String> characterNames(String email) {
        Account account = accounts.get(email);
        if (account == null) {
            return null;
        }
        List<String> names = new ArrayList<>();
        for (CharacterProto.Character character : account.characters) {
            names.add(character.getName());
        }
        return names;
    }

    private static byte[] base32(String text) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int buffer = 0;
        int bits = 0;
        for (char c : text.toCharArray()) {
            buffer = (buffer << 5) | alphabet.indexOf(c);
            bits += 5;
            if (bits >= 8) {
                out.write(buffer >> (bits - 8));
                bits -= 8;
            }
        }
        return out.toByteArray();
    }

    static CharacterProto.Character find(List<CharacterProto.Character> characters, String name) {
        for (CharacterProto.Character character : characters) {
            if (character.getName().equals(name)) {
                return character;
            }
        }
        return null;
    }

    private boolean nameTaken(String name) {
        for (Account account : accounts.values()) {
            for (CharacterProto.Character character : account.characters) {
                if (character.getName().equalsIgnoreCase(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    Account byLoginKey(byte[] loginKey) {
        for (Account account : accounts.values()) {
            if (MessageDigest.isEqual(account.loginKey, loginKey)) {
                return account;
            }
        }
        return null;
    }

    static byte[] encrypt(byte[] key, byte[] plain) throws Exception {
        byte[] nonce = new byte[12];
        random.nextBytes(nonce);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
        byte[] sealed = cipher.doFinal(plain);
        byte[] out = new byte[12 + sealed.length];
        System.arraycopy(nonce, 0, out, 0, 12);
        System.arraycopy(sealed, 0, out, 12, sealed.length);
        return out;
    }

    static byte[] decrypt(byte[] key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, data, 0, 12));
        return cipher.doFinal(data, 12, data.length - 12);
    }
}
