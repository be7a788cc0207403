/*
 * Holds fixed multilingual text tables for announcements: three greetings, three sign-offs and an
 * icon file name. Each entry is built once, when the class loads, with English, Portuguese,
 * Spanish and Polish text. The random pickers take the caller's Random, so a seeded Random gives a
 * repeatable choice. Callers get the shared instances, not new copies.
 */
package news.ui;

import com.badlogic.gdx.utils.Array;

import app.proto3.AppProto;

import java.util.Random;

public class MessageTemplates {
    /**
     * Each greeting sets all four languages; randomGreeting picks one of the three.
     */
    static final Array<AppProto.LocalizedText> greetings = Array.with(
            AppProto.LocalizedText.newBuilder()
                    .setEnglish("Dear Kakelians,")
                    .setPortuguese("Queridos Kakelianos,")
                    .setSpanish("Queridos Kakelianos,")
                    .setPolish("Drodzy Kakelianie,")
                    .build(),

            AppProto.LocalizedText.newBuilder()
                    .setEnglish("Hello Kakelians,")
                    .setPortuguese("Olá Kakelianos,")
                    .setSpanish("Hola Kakelianos,")
                    .setPolish("Witajcie Kakelianie,")
                    .build(),

            AppProto.LocalizedText.newBuilder()
                    .setEnglish("Greetings Players!")
                    .setPortuguese("Saudações Jogadores!")
                    .setSpanish("Saludos Jugadores!")
                    .setPolish("Pozdrowienia Gracze!")
                    .build()
    );

    /**
     * The second and third entries have identical Polish text, so Polish readers see only two
     * distinct sign-offs.
     */
    static final Array<AppProto.LocalizedText> signOffs = Array.with(
            AppProto.LocalizedText.newBuilder()
                    .setEnglish("The Lumen Studio Team.")
                    .setPortuguese("A Equipe Lumen Studio.")
                    .setSpanish("El Equipo de Lumen Studio.")
                    .setPolish("Zespół Lumen Studio.")
                    .build(),

            AppProto.LocalizedText.newBuilder()
                    .setEnglish("Best regards, The Lumen Studio Team.")
                    .setPortuguese("Atenciosamente, A Equipe Lumen Studio.")
                    .setSpanish("Saludos cordiales, El Equipo de Lumen Studio.")
                    .setPolish("Z poważaniem, Zespół Lumen Studio.")
                    .build(),

            AppProto.LocalizedText.newBuilder()
                    .setEnglish("Sincerely, The Lumen Studio Team.")
                    .setPortuguese("Sinceramente, A Equipe Lumen Studio.")
                    .setSpanish("Sinceramente, El Equipo de Lumen Studio.")
                    .setPolish("Z poważaniem, Zespół Lumen Studio.")
                    .build()
    );

    /**
     * Every language maps to the same file name, so localizing the icon yields the same name
     * whatever the language.
     */
    static final AppProto.LocalizedText baseIcon = AppProto.LocalizedText.newBuilder()
            .setEnglish("base.png")
            .setPortuguese("base.png")
            .setSpanish("base.png")
            .setPolish("base.png")
            .build();

    public static AppProto.LocalizedText getBaseIcon() {
        return baseIcon;
    }

    public static AppProto.LocalizedText randomSignOff(Random random) {
        // nextInt(size) gives an index from 0 to size minus 1; with three entries that is 0, 1 or
        // 2, and every entry can be chosen.
        return signOffs.get(random.nextInt(signOffs.size));
    }

    public static AppProto.LocalizedText randomGreeting(Random random) {
        // Same rule as randomSignOff: an index from 0 to 2 for the three greetings.
        return greetings.get(random.nextInt(greetings.size));
    }
}
